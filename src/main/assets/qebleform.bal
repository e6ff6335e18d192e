# qebleform: the main screen, loaded into the drawer's content panel
# name|type|parent|event|left|top|width|height|text|colour
imgbg|ImageView|-|-|0|0|320|470||
imgtopbg|ImageView|-|-|0|0|320|100||
imgbottombg|ImageView|-|-|0|390|320|80||
actionbar|Panel|-|-|0|0|320|48||
title|Label|-|-|38|0|244|48|قبله نما|
menu|Label|-|menu|282|0|38|48|☰|
back|Label|-|-|0|0|38|48||
line|Panel|-|-|20|48|280|2||#FF9E9E9E
label3|Label|-|label3|0|50|320|32||
label4|Label|-|-|0|50|320|25||
pnlprg|Panel|-|-|20|75|280|20||
label5|Label|pnlprg|-|5|6|60|8||
label6|Label|pnlprg|-|70|6|60|8||
label7|Label|pnlprg|-|135|6|60|8||
label8|Label|pnlprg|-|200|6|60|8||
bgcompass|ImageView|-|-|65|53|190|190|qibladeactive.png|
imageview1|ImageView|-|-|70|58|180|180|qibla0.png|
imageview2|ImageView|-|-|130|68|60|60|kaaba.png|
compass1|compasswrapper.compassWrapper|-|compass1|0|82|1|1||
pnlcaptions|Panel|-|-|0|330|320|85||
svcaptions|ScrollView|pnlcaptions|-|0|0|320|85||
bgspinner|Label|-|-|64|360|192|40||#FFFFFFFF
spinneric|Label|-|-|212|368|24|24|▼|
