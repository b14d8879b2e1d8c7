#!/bin/sh
# Called by the pom at generate-sources with every AAR the build resolved: unpacks each, puts its
# classes on the class path (androidx.test ones on the test class path only) and makes R.java and
# target/resources.ap_ with Debian's aapt from the app's and the AARs' resources.
set -e
mkdir -p target/aar target/classes target/test-classes target/generated-sources/r
res=""; pkgs=""
for aar in "$@"; do
  d=target/aar/$(basename "$aar" .aar)
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  case "$aar" in */androidx/test/*) cls=target/test-classes ;; *) cls=target/classes ;; esac
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$cls" -x 'META-INF/*'
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    # aapt v1 takes no <id name="x"/> among values.
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' {} +
    res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  ${pkgs:+--extra-packages ${pkgs#:}} -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/resources.ap_
