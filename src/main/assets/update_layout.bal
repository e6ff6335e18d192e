# update_layout: the update dialog, loaded into main_2's full-screen panel
# name|type|parent|event|left|top|width|height|text|colour
pnlupdatedialog|Panel|-|-|30|120|260|230||#FFEEF2F5
label1|Label|pnlupdatedialog|-|30|30|200|30|نسخه جدید|
blupdatetxt|Label|pnlupdatedialog|-|15|65|230|100||
updateapp|Button|pnlupdatedialog|updateapp|135|175|110|40|بروزرسانی|#FF2EB84B
lbllater|Label|pnlupdatedialog|lbllater|15|175|110|40|بعدا|
panel1|Panel|-|-|130|95|60|60||#FF2EB84B
