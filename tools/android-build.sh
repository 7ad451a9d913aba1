#!/bin/bash
# Android part of the Maven build (called by maven-antrun in generate-sources):
# unpacks the AARs that Maven fetched onto the class path, compiles and links the resources
# with Debian's aapt2 (R classes for the app and each library, the resource apk) and writes
# Robolectric's test_config.properties.
set -euo pipefail
BASE=$1
T=$2
W=$T/android
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$W" "$T/generated-sources/aapt"
mkdir -p "$W/zips" "$W/assets" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/aapt"

unpack() { # aar, class folder
  local d=$W/aar/$(basename "$1" .aar)
  mkdir -p "$d"
  unzip -qo "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'; done
  true
}

LIBS=()
PKGS=()
for aar in "$T"/aars/*.aar; do
  unpack "$aar" "$T/classes"
  d=$W/aar/$(basename "$aar" .aar)
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$W/assets/"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$W/zips/$(basename "$aar" .aar).zip"
    LIBS+=(-R "$W/zips/$(basename "$aar" .aar).zip")
  fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$T"/test-aars/*.aar; do
  [ -f "$aar" ] && unpack "$aar" "$T/test-classes"
done

[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$W/assets/"
aapt2 compile --dir "$BASE/src/main/res" -o "$W/zips/app.zip"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt2 link -o "$W/resources.ap_" -I "$FW" --manifest "$BASE/src/main/AndroidManifest.xml" \
  --auto-add-overlay --java "$T/generated-sources/aapt" --custom-package uk.co.zalvano \
  --extra-packages "$EXTRA" -A "$W/assets" "${LIBS[@]}" -R "$W/zips/app.zip"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$W/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$W/assets
android_custom_package=uk.co.zalvano
PROPS
