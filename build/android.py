#!/usr/bin/env python3
"""The Android steps that Maven has no plugin for, run by exec-maven-plugin.

  unpack DEPS_TARGET      (deps module) unzip each AAR under aar/<name>/, put the classes of its
                          classes.jar and libs/*.jar into classes/, and build framework.apk from
                          android-all-14's resources for aapt's second -I.
  aapt APP_BASEDIR DEPS_TARGET APP_TARGET
                          (app module) copy the AARs' res/ with the rewrites Debian's aapt needs,
                          run aapt once: R.java for the app, the application id and every AAR
                          package, the resource apk, and Robolectric's test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
APPLICATION_ID = "com.peltafen.onkormanyzat.isaszeg"
APP_PACKAGE = "hu.peltafen.onkormanyzatom"


def unpack(target):
    files = os.path.join(target, "aar-files")
    aar_root = os.path.join(target, "aar")
    classes = os.path.join(target, "classes")
    os.makedirs(classes, exist_ok=True)
    for name in sorted(os.listdir(files)):
        path = os.path.join(files, name)
        if name.startswith("android-all-"):
            # made once, like the AARs below: aapt calls of other builds may be reading it
            if os.path.exists(os.path.join(target, "framework.apk")):
                continue
            with zipfile.ZipFile(path) as src, zipfile.ZipFile(os.path.join(target, "framework.apk"), "w") as apk:
                for entry in ("resources.arsc", "AndroidManifest.xml"):
                    apk.writestr(entry, src.read(entry))
            continue
        if not name.endswith(".aar"):
            continue
        dest = os.path.join(aar_root, name[:-4])
        if os.path.isdir(dest):
            continue
        with zipfile.ZipFile(path) as aar:
            aar.extractall(dest)
        jars = [os.path.join(dest, "classes.jar")]
        libs = os.path.join(dest, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if not entry.endswith("/") and (not entry.startswith("META-INF/") or entry.endswith(".kotlin_module")):
                            z.extract(entry, classes)


def manifest_package(aar_dir):
    text = open(os.path.join(aar_dir, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', text).group(1)


def rewrite_res(src, dest):
    """Copy an AAR's res/ so that Debian's aapt (older than the AARs) reads it."""
    macros, fractions = {}, []
    for root, _, names in os.walk(src):
        for n in names:
            if n.endswith(".xml") and os.path.basename(root).startswith("values"):
                text = open(os.path.join(root, n), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
                fractions += re.findall(r'<dimen name="([^"]+)">-?[\d.]+%</dimen>', text)
    for root, _, names in os.walk(src):
        rel = os.path.relpath(root, src)
        out_dir = os.path.join(dest, rel)
        os.makedirs(out_dir, exist_ok=True)
        values = os.path.basename(root).startswith("values")
        for n in names:
            s, d = os.path.join(root, n), os.path.join(out_dir, n)
            if not n.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding="utf-8").read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            for f in fractions:
                text = text.replace("@dimen/%s<" % f, "@fraction/%s<" % f)
            if values:
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'(<attr name="android:[\w]+")\s+format="[^"]*"', r"\1", text)
                text = re.sub(r'<attr format="[^"]*" (name="android:[\w]+")', r"<attr \1", text)
                text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(d, "w", encoding="utf-8").write(text)


def aapt(app_basedir, deps_target, app_target):
    root = os.path.dirname(app_basedir)
    aar_root = os.path.join(deps_target, "aar")
    res_copies = os.path.join(app_target, "aar-res")
    gen = os.path.join(app_target, "generated-sources", "r")
    os.makedirs(gen, exist_ok=True)
    packages, res_dirs = [], []
    # most dependent libraries first: their resources override the ones they build on
    order = ["material", "appcompat", "exoplayer-ui", "core"]
    names = sorted(os.listdir(aar_root), key=lambda n: (next((i for i, o in enumerate(order) if n.startswith(o + "-")), len(order)), n))
    for name in names:
        aar_dir = os.path.join(aar_root, name)
        res = os.path.join(aar_dir, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        copy = os.path.join(res_copies, name)
        if not os.path.isdir(copy):
            rewrite_res(res, copy)
        res_dirs.append(copy)
        pkg = manifest_package(aar_dir)
        if pkg not in packages:
            packages.append(pkg)
    manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(app_target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-J", gen, "-F", apk, "-M", manifest,
           "-I", FRAMEWORK_RES, "-I", os.path.join(deps_target, "framework.apk"),
           "--extra-packages", ":".join([APPLICATION_ID] + packages),
           "-S", os.path.join(root, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    done = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if done.returncode != 0:
        sys.stdout.write("\n".join(l for l in done.stdout.splitlines() if "error" in l.lower()) + "\n")
        sys.exit(done.returncode)
    config_dir = os.path.join(app_target, "test-classes", "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    if sys.argv[1] == "unpack":
        unpack(sys.argv[2])
    else:
        aapt(*sys.argv[2:5])
