#!/bin/sh
# Unpacks the AARs that Maven copied into target/aars (main) or target/test-aars (test): their
# classes go onto the class path; for main, aapt then links the app's res/ with theirs, writing R
# for the app and each library package and the resource apk target/app.ap_ that Robolectric loads.
set -e
cd "$(dirname "$0")/.."
if [ "$1" = test ]; then from=target/test-aars; to=target/test-classes; else from=target/aars; to=target/classes; fi
mkdir -p "$to"
res=""
packages=""
for aar in "$from"/*.aar; do
  [ -e "$aar" ] || continue
  dir=target/aar/$(basename "$aar" .aar)
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$to"; fi
  done
  if [ -d "$dir/res" ]; then
    res="$res -S $dir/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
  fi
done
if [ "$1" = test ]; then exit 0; fi
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res \
  --extra-packages "${packages#:}" -J target/generated-sources/r -F target/app.ap_
