#!/usr/bin/env bash
# Run by exec-maven-plugin (phase initialize) after maven-dependency-plugin copied the AARs:
#   target/aar/main/*.aar = compile+runtime scope, target/aar/all/*.aar = those + test scope.
# - classes of test-only AARs (androidx.test:monitor, ...) -> target/test-classes
#   (main AAR classes come from the aar-deps module's jar);
# - Debian's aapt (v1) over src/main/res + every main AAR's res against the API 29
#   framework-res.apk: R.java for the app and for each library package, and the resources apk;
# - com/android/tools/test_config.properties for Robolectric (binary resources mode).
set -euo pipefail
APP_PACKAGE="$1"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || {
  echo "android-res.sh needs: apt-get install -y aapt android-framework-res" >&2; exit 1; }

rm -rf "$T/aar/x" "$T/generated-sources/r"
mkdir -p "$T/aar/x" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res_args=(); pkgs=()
for aar in "$T"/aar/all/*.aar; do
  name=$(basename "$aar" .aar); x="$T/aar/x/$name"
  unzip -q -o "$aar" -d "$x"
  if [ ! -f "$T/aar/main/$name.aar" ]; then        # test-only AAR
    for jar in "$x"/classes.jar "$x"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$T/test-classes"
    done
    continue
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -n1)
  # com.android.support (pulled in by arouter-api for its classes only) redefines androidx.core's
  # attrs (fontStyle, fontProviderFetchStrategy, ...) with other formats: aapt fails, so skip its res
  case "$pkg" in android.support.*|android.arch.*) continue;; esac
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    # aapt v1 predates the <id name="x"/> shorthand that aapt2-built AARs use
    find "$x/res" -path '*/values*/*.xml' -exec \
      sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' {} +
    res_args+=(-S "$x/res")
    pkgs+=("$pkg")
  fi
done
assets=(); [ -d ../src/main/assets ] && assets=(-A ../src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" --custom-package "$APP_PACKAGE" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/aar/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/aar/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "android-res.sh: R for $APP_PACKAGE:$extra"
