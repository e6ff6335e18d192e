#!/bin/bash
# Run by Maven (generate-sources) after the AARs are copied into target/aars and target/aars-test:
# - each AAR is unpacked into a folder of its own name;
# - each AAR's classes.jar goes into target/classes (Robolectric's test AARs: target/test-classes);
# - one aapt (v1) run makes every R class (target/generated-sources/r) and target/resources.ap_
#   (with src/main/assets inside: Robolectric's binary resource mode reads assets from that apk);
# - target/test-classes/com/android/tools/test_config.properties tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
T=$ROOT/target
mkdir -p src/main/assets "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

for aar in "$T"/aars/*.aar "$T"/aars-test/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; mkdir "$d"; (cd "$d" && jar xf "$aar")
done
for jar in "$T"/aars/*/classes.jar; do (cd "$T/classes" && jar xf "$jar"); done
for jar in "$T"/aars-test/*/classes.jar; do (cd "$T/test-classes" && jar xf "$jar"); done

res=() pkgs=()
for d in "$T"/aars/*/; do
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
  # aapt v1 rejects the short form <id name="x"/>
  find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done

aapt package -f -m -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_"
# Manifest.java is in src/main/java already
rm -f "$T/generated-sources/r/renmetro/nama34/nazari/Manifest.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$ROOT/src/main/assets
android_custom_package=renmetro.nama34.nazari
EOF
