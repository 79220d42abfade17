#!/usr/bin/env bash
# Build step run by the pom (generate-resources): stages src/main/java less the files build/excluded.txt names
# (the sources not yet in the build) for the compilers, puts the classes of every AAR the pom names into the output's
# classes folder (so they are on the compile and test class path), stages each AAR's res/ in a form Debian's
# aapt 1 reads, and runs aapt once over src/main/res and the AARs' res: one R with the same ids for the app's
# packages and every AAR's package, a resource apk, and Robolectric's test_config.properties.
set -euo pipefail
out=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml
pkgs="com.dorbetec.mall:com.dorbetec.mine:com.dorbetec.login:com.dorbetec.main:com.dorbetec.personalize"
pkgs+=":com.dorbetec.shareholding:com.dorbetec.widget:com.dorbetec.cashier.export:com.bigkoo.pickerview"
pkgs+=":com.eldavel.library:com.dorbetec.message:com.dorbetec.cashier"
rm -rf "$out/staged-src"
cp -r "$base/src/main/java" "$out/staged-src"
(cd "$out/staged-src" && { grep -v '^#' "$base/build/excluded.txt" || true; } | xargs -r -d '\n' rm -f)
rm -rf "$out/aar-res" "$out/generated-sources/r"
mkdir -p "$out/classes" "$out/aar-res" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
res=()
rm -rf "$out/aars"; mkdir -p "$out/aars"
for f in "$out"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  d=$out/aars/$name
  unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out/classes"; done
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs+=":$pkg"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$out/aar-res/$name"
    # API 30+ folders use framework attributes that API 29's framework-res lacks.
    rm -rf "$out/aar-res/$name"/*-v3[0-9]* "$out/aar-res/$name"/*-v3[0-9]
    find "$out/aar-res/$name" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:\([^"]*\)"\s*/>#<attr name="android:\1"/>#g' \
      -e 's#<attr name="android:\([^"]*\)" format="[^"]*"\s*/>#<attr name="android:\1"/>#g' \
      -e 's#<dimen name="\([^"]*\)">[0-9.]*%</dimen>#<dimen name="\1">16dp</dimen>#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
    # aapt 1 wants an id created before a layout refers to it.
    find "$out/aar-res/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$out/aar-res/$name")
  fi
done
# SmartRefreshLayout's and arouter-api's served classes name the support library: rewrite those names to AndroidX,
# as the Android Gradle plugin's jetifier does.
grep -rl --include='*.class' 'android/support' "$out/classes/com/scwang" "$out/classes/com/alibaba/android/arouter" \
  | xargs -r python3 "$base/build/jetify.py" || true
pkgs=$(echo "$pkgs" | tr ':' '\n' | grep -v '^com.dorbetec.frame$' | sort -u | paste -sd: -)
app=()
[ -d "$base/src/main/res" ] && app=(-S "$base/src/main/res")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M "$manifest" "${app[@]}" "${res[@]}" \
  "${assets[@]}" -I "$framework" --extra-packages "$pkgs" -F "$out/resources.ap_"
{
  echo "android_resource_apk=$out/resources.ap_"
  echo "android_merged_manifest=$manifest"
  [ -d "$base/src/main/assets" ] && echo "android_merged_assets=$base/src/main/assets"
  echo "android_custom_package=com.dorbetec.frame"
} > "$out/test-classes/com/android/tools/test_config.properties"
