#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files: their classes go into target/classes, their resources are
# linked with the app's own by Debian's aapt, which writes R (and R2 for ButterKnife) for every package that uses one.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# Packages of this project whose files use an R (or R2) of their own.
OWN="com.mm.common com.zalrinex.home com.zalrinex.buycar com.zalrinex.setting com.mm.usercenter com.mm.detail
 com.qiyukf.unicorn.ysfkit com.jaldedex.profit com.zalrinex.immodule com.mm.searchcenter com.netease.nim.uikit
 com.dalmelor.imframework com.mm.commonapi app.aftersale.binding com.mm.mobsdk"
R2="com.zalrinex.setting com.zalrinex.buycar com.mm.usercenter com.jaldedex.profit com.zalrinex.home"
stamp=$T/aar/.stamp
if [ ! -f "$stamp" ] || [ -n "$(find src/main/res src/main/assets src/main/AndroidManifest.xml $T/aar-files -newer "$stamp" -print -quit)" ]; then
  rm -rf $T/aar $T/generated-sources/r
  mkdir -p $T/aar $T/classes $T/generated-sources/r
  resdirs=()
  pkgs=()
  for f in $T/aar-files/*.aar; do
    d=$T/aar/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    if [ -f "$d/classes.jar" ]; then
      if [ "$(unzip -p "$d/classes.jar" | grep -ac 'android/support/')" != 0 ]; then
        java -cp $T/tools/asm.jar:$T/tools/asm-commons.jar build/Jetify.java "$d/classes.jar" $T/classes
      else
        unzip -qo "$d/classes.jar" -d $T/classes
      fi
    fi
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt v1 refuses some of what newer AARs write: rewrite the unpacked copies.
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
      python3 build/fix-styleables.py "$d/res"
      resdirs+=(-S "$d/res")
    fi
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  done
  extra=$(printf '%s\n' "${pkgs[@]}" $OWN | grep -v '^com.mm.veldeno$' | sort -u | paste -sd:)
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
    -A src/main/assets -I $FRAMEWORK --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_
  for p in $R2; do
    dir=$T/generated-sources/r/${p//.//}
    sed 's/\bclass R\b/class R2/' "$dir/R.java" > "$dir/R2.java"
  done
  # R and R2 are compiled here, so that the compiler's excludes (by folder) never leave a package without its R.
  javac -nowarn --release 17 -encoding UTF-8 -d $T/classes $(find $T/generated-sources/r -name '*.java')
  touch "$stamp"
fi
