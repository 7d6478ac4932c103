# Android resources for Robolectric, with Debian's aapt (v1). Run from the project dir; args: the AAR files.
# Unzips each AAR's classes into target/classes, compiles src/main/res (first: wins) + AAR res into
# target/resources.ap_, and compiles R for the app and every AAR package that has resources.
set -euo pipefail
T=target; rm -rf $T/aar $T/r; mkdir -p $T/aar $T/r $T/classes
S=(-S src/main/res); P=()
for aar in "$@"; do
  d=$T/aar/$(basename "$aar" .aar); unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  [ -d "$d/res" ] && S+=(-S "$d/res") &&   # aapt v1 knows no <id name=.../> shorthand
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
  [ -s "$d/R.txt" ] && P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -m -J $T/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${P[*]}")"
javac -nowarn -encoding UTF-8 -d $T/classes $(find $T/r -name R.java)
