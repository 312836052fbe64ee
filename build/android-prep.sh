#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go into
# target/classes, their res/ dirs go to aapt, which makes R.java and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
fw="${1:-/usr/share/android-framework-res/framework-res.apk}"
t=target
rm -rf "$t/aar-x" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/classes" "$t/generated-sources/r"
res_args=() pkgs=()
for aar in "$t"/aars/*.aar; do
  d="$t/aar-x/$(basename "$aar" .aar)"
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 rejects the <id name="x"/> shorthand
    # and utilcodex's one style has an appcompat parent that is not here
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#parent="Theme.AppCompat[^"]*"#parent="@android:style/Theme.Material.Light.NoActionBar"#' {} +
    res_args+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -0 mp3 -0 ogg -0 wav -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  "${assets[@]}" -I "$fw" -J "$t/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/resources.ap_"
mkdir -p "$t/test-classes/com/android/tools"
echo "android_resource_apk=$(pwd)/$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
