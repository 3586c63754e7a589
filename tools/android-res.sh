#!/usr/bin/env bash
# Pre-compile step run by Maven (exec-maven-plugin, phase generate-sources), after
# maven-dependency-plugin:copy-dependencies has copied the AARs to target/aar/{main,test}/*.aar.
#  1. puts each AAR's classes.jar (+ libs/*.jar) on the class path by extracting it
#     into target/classes (main AARs) or target/test-classes (test-only AARs);
#  2. runs Debian's aapt over src/main/res + every main AAR's res/ to produce R.java for
#     the app and for every AAR package, and the binary resources APK Robolectric loads;
#  3. mirrors src/main/java and stubs/java into target/app-src as symbolic links, less the
#     build file's exclusion list (EXCLUDED: paths under src/main/java, one a line), for
#     Kotlin and javac to compile.
set -euo pipefail
BASEDIR=${1:?usage: android-res.sh BASEDIR [EXCLUDED]}
EXCLUDED=${2:-}
T="$BASEDIR/target"

rm -rf "$T/app-src"
mkdir -p "$T/app-src"
cp -rs "$BASEDIR/src/main/java/." "$T/app-src/"
[ -d "$BASEDIR/stubs/java" ] && cp -rs "$BASEDIR/stubs/java/." "$T/app-src/"
while read -r path; do
  [ -n "$path" ] || continue
  [ -e "$BASEDIR/src/main/java/$path" ] || { echo "excluded path not found: $path" >&2; exit 1; }
  rm -rf "${T:?}/app-src/$path"
done <<< "$(echo "$EXCLUDED" | tr -s ' \t' '\n')"
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

unz() { # unz ARCHIVE DESTDIR
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
  rm -f "$2/META-INF/MANIFEST.MF" "$2/module-info.class"   # never let a jar turn target/classes into a module
}

res_args=() pkgs=()
for scope in main test; do
  classes="$T/classes"; [ $scope = test ] && classes="$T/test-classes"
  for aar in "$T/aar/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    d="${aar%.aar}"
    rm -rf "$d"; unz "$aar" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unz "$j" "$classes"
    done
    [ $scope = main ] || continue        # test-only AARs (androidx.test:monitor) have no res
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt1 does not know aapt2's <id name="x"/> (lifecycle 2.3+, savedstate 1.1+) and rejects
      # a format on a framework attr inside <declare-styleable> (constraintlayout 2.x)
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
      res_args+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
      [ -n "$p" ] && pkgs+=("$p")
    fi
  done
done

python3 "$BASEDIR/tools/jetify.py" "$T/classes/dagger"   # dagger-android 2.16 against AndroidX
pkgs+=(app.bus.order)   # the bus order component's code imports its own R
extra=$( (( ${#pkgs[@]} )) && printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: - || true)
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r" "$T/android-res" "$T/tmp"   # tmp = the test JVM's java.io.tmpdir
assets=()
[ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")
set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  -S "$BASEDIR/src/main/res" "${res_args[@]}" "${assets[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$T/generated-sources/r" \
  -F "$T/android-res/resources.ap_"
