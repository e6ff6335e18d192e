# lytdrawer: the drawer, loaded into the navigation panel
# name|type|parent|event|left|top|width|height|text|colour
sc_drawer|ScrollView|-|-|0|0|224|430||#FFFFFFFF
label_version|Label|-|-|0|430|224|40|1.1|#FFFFFFFF
