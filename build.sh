#!/bin/sh -e
npm ci
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.2 -DoutputDirectory=target
java -jar target/ivy-2.5.2.jar -ivy ivy.xml -retrieve 'target/lib/[artifact]-[revision].[ext]'
c=node_modules/@capacitor/android/capacitor/src/main
cp=target/classes:src/test/resources:$(ls target/lib/*.jar | tr '\n' :)
for a in target/lib/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d
  cp=$cp$d/classes.jar:
  [ -d $d/res ] && s="$s -S $d/res"
  p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=\("[^"]*"\)\/>/<item type="id" name=\1\/>/' target/lib/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $c/res $s -A src/main/assets -A $c/assets \
  -I target/lib/android-all-*.jar -F target/app.apk -J target --custom-package com.getcapacitor.android --extra-packages ${p#:}
javac -nowarn -d target/classes -cp $cp $(find src target $c/java -name '*.java')
java -cp $cp org.junit.runner.JUnitCore az.acutus.app.MainActivityTest
