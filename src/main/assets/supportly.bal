# supportly: one contact channel row, loaded into a panel inside supportac's scrollview1
# name|type|parent|event|left|top|width|height|text
labelitem|Label|-|item|56|0|208|45|
label1|Label|-|item|219|0|45|45|
