# Packs the resources at R.java's ids. Arguments: the android-all jar, androidx.test:monitor's AAR.
set -e
npm ci --legacy-peer-deps
rm -rf target/res && mkdir -p target/monitor && cp -r src/main/res target/res
for f in node_modules/@expo/vector-icons/build/vendor/react-native-vector-icons/Fonts/*.ttf \
  node_modules/@react-navigation/elements/lib/module/assets/{back-icon,back-icon-mask,clear-icon,close-icon,search-icon}.png; do
  name=$(echo "${f%.*}" | tr A-Z/ a-z_ | tr -cd a-z0-9_)
  case $f in *.ttf) cp "$f" target/res/raw/$name.ttf ;; *) cp "$f" target/res/drawable/$name.png ;; esac
done
awk 'BEGIN { print "<resources>" } /class [a-z]+ \{/ { type = $5 }
  / = 0x/ { name = $4; if (type == "style") gsub("_", ".", name)
    print "<public type=\"" type "\" name=\"" name "\" id=\"" substr($6, 1, 10) "\"/>" }
  END { print "</resources>" }' src/main/java/com/velterex/mobile/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I "$1" -F target/app.ap_
unzip -oq "$2" classes.jar -d target/monitor
