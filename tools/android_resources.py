#!/usr/bin/env python3
"""Build step that stands in for the Android Gradle plugin (run by Maven in generate-sources).

1. Unpacks every AAR that maven-dependency-plugin copied to target/aars: its classes.jar (and libs/*.jar)
   into target/classes (test AARs into target/test-classes), its res/ and manifest into target/aar/<name>.
2. Rewrites in those unpacked copies the resource forms that Debian's aapt v1 can't read.
3. Runs aapt over src/main/res and every AAR's res/, writing R for the app and for each library package into
   target/generated-sources/r and the resources apk that Robolectric loads into target/resources.apk.
"""
import glob
import os
import re
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(BASE, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(BASE, "src/main/res")
APP_ASSETS = os.path.join(BASE, "src/main/assets")
R_DIR = os.path.join(TARGET, "generated-sources/r")
APK = os.path.join(TARGET, "resources.apk")


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(TARGET, "aar", name)
    stamp = os.path.join(classes_dir, ".aar", name)
    if os.path.exists(stamp) and os.path.isdir(out):
        return out
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    jars = [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar"))
    for jar in jars:
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for entry in z.namelist():
                if entry.endswith(".class"):
                    z.extract(entry, classes_dir)
    fix_resources(os.path.join(out, "res"))
    os.makedirs(os.path.dirname(stamp), exist_ok=True)
    open(stamp, "w").close()
    return out


def framework_attrs():
    dump = subprocess.run(["aapt", "d", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+):", dump))


FRAMEWORK_ATTRS = None
ANY_FORMAT = "reference|string|integer|float|boolean|color|dimension|fraction"


def fix_resources(res):
    global FRAMEWORK_ATTRS
    if not os.path.isdir(res):
        return
    if FRAMEWORK_ATTRS is None:
        FRAMEWORK_ATTRS = framework_attrs()
    # folders newer than the API-29 framework-res: their lower-API fallbacks are used
    for folder in os.listdir(res):
        m = re.search(r"-v(\d+)$", folder)
        if m and int(m.group(1)) >= 30:
            subprocess.run(["rm", "-rf", os.path.join(res, folder)], check=True)
    files = glob.glob(os.path.join(res, "*", "*.xml"))
    renamed = set()
    macros = {}
    for f in files:
        text = open(f, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value.strip()
    for f in files:
        text = open(f, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), "@null"), new)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                     r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        new = re.sub(r'<attr name="(android:\w+)" format="[^"]*"', r'<attr name="\1"', new)
        new = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', new)

        def newer_attr(m):
            attr = m.group(1)
            if attr in FRAMEWORK_ATTRS:
                return m.group(0)
            renamed.add(attr)
            return '<attr name="android_%s"' % attr
        new = re.sub(r'<attr name="android:(\w+)"', newer_attr, new)
        new = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                     lambda m: m.group(0) if m.group(1) in FRAMEWORK_ATTRS else "", new)
        if not os.path.basename(os.path.dirname(f)).startswith("values"):
            new = new.replace('"@id/', '"@+id/')
            new = re.sub(r'\s+android:(\w+)="[^"]*"',
                         lambda m: m.group(0) if m.group(1) in FRAMEWORK_ATTRS else "", new)
        if new != text:
            open(f, "w", encoding="utf-8").write(new)
    if renamed:
        with open(os.path.join(res, "values", "aapt_compat_attrs.xml"), "w", encoding="utf-8") as out:
            out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            for attr in sorted(renamed):
                out.write('    <attr name="android_%s" format="%s"/>\n' % (attr, ANY_FORMAT))
            out.write("</resources>\n")


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def newest(paths):
    times = [0]
    for p in paths:
        for root, _, names in os.walk(p):
            times += [os.path.getmtime(os.path.join(root, n)) for n in names]
        if os.path.isfile(p):
            times.append(os.path.getmtime(p))
    return max(times)


def main():
    main_dirs = [unpack(a, os.path.join(TARGET, "classes"))
                 for a in sorted(glob.glob(os.path.join(TARGET, "aars/main/*.aar")))]
    for a in sorted(glob.glob(os.path.join(TARGET, "aars/test/*.aar"))):
        unpack(a, os.path.join(TARGET, "test-classes"))
    app_package = package_of(MANIFEST)
    packages, res_dirs = [], []
    for d in main_dirs:
        pkg = package_of(os.path.join(d, "AndroidManifest.xml"))
        if pkg and pkg != app_package and pkg not in packages:
            packages.append(pkg)
        if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")):
            res_dirs.append(os.path.join(d, "res"))
    inputs = [MANIFEST, APP_RES, APP_ASSETS, os.path.abspath(__file__)]
    if os.path.exists(APK) and os.path.isdir(R_DIR) and os.path.getmtime(APK) > newest(inputs):
        return
    os.makedirs(R_DIR, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-S", APP_RES]
    for r in res_dirs:
        cmd += ["-S", r]
    if os.path.isdir(APP_ASSETS):
        cmd += ["-A", APP_ASSETS]
    cmd += ["-I", FRAMEWORK, "-J", R_DIR, "--extra-packages", ":".join(packages), "-F", APK]
    result = subprocess.run(cmd)
    if result.returncode != 0:
        sys.exit(result.returncode)


if __name__ == "__main__":
    main()
