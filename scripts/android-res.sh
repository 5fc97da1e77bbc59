#!/usr/bin/env bash
# Android resource pipeline, run by Maven at generate-sources (pom.xml, exec "android-res"):
# puts the classes of the unpacked AARs (target/aar) into target/classes, links src/main/res with every
# AAR's res/ through Debian's aapt, writes R.java for the app and each AAR package into
# target/generated-sources/r and a resource APK that Robolectric loads (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res_args=(-S src/main/res)
packages=()
for aar in $T/aar/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)/
  rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "../$(basename "$aar")")
  for j in "$d"classes.jar "$d"libs/*.jar; do
    if [ -f "$j" ]; then (cd $T/classes && jar xf "$ROOT/$j"); fi
  done
  if [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ]; then
    find "$d"res -maxdepth 1 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} +
    res_args+=(-S "${d}res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)")
  fi
done
# Debian's aapt is aapt 1 against framework-res of API 29: drop API 30+ folders and the attribute android:lStar;
# write
# aapt 2's forms (<id name>, <macro>, formats given to android: attributes, ids used before they are declared)
# in aapt 1's terms
python3 - "${res_args[@]:2}" <<'PY'
import glob, re, sys
files = [f for d in sys.argv[2::2] for f in glob.glob(d + '/**/*.xml', recursive=True)]
text = {f: open(f, encoding='utf-8').read() for f in files}
macros = {}
for f, t in text.items():
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t):
        macros[name] = value
for f, t in text.items():
    t = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', t)
    t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
    if '/values' not in f:
        t = t.replace('"@id/', '"@+id/')
    t = '\n'.join(l for l in t.split('\n') if 'android:lStar' not in l)
    if t != text[f]:
        open(f, 'w', encoding='utf-8').write(t)
PY
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" -I $FRAMEWORK \
  -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.apk
# androidx.core reads the dropped android:lStar through R.styleable.ColorStateListItem_android_lStar: it is
# pointed at the app's own lStar attribute, which is what core reads when android:lStar is absent
sed -i 's/^\( *public static final int ColorStateListItem\)_lStar = \([0-9]*\);/&\n\1_android_lStar = \2;/' \
  $T/generated-sources/r/androidx/core/R.java
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.elnevik.android
PROPS
