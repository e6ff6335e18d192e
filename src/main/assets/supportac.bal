# supportac: the contact screen (title bar, intro text, one supportly row per channel in scrollview1)
# name|type|parent|event|left|top|width|height|text
titlepanel|Panel|-|-|0|0|320|48|
backbtn|Label|titlepanel|backbtn|272|0|48|48|
titlelbl|Label|titlepanel|-|48|0|224|48|ارتباط با ما
label1|Label|-|-|32|54|256|192|
scrollview1|ScrollView|-|-|0|252|320|154|
