#!/usr/bin/env python3
"""Android resource step of the Maven build (run by maven-antrun-plugin in generate-sources).

Maven cannot read AARs, so this script explodes each AAR copied by maven-dependency-plugin, puts its
classes on the class path, compiles the app's and the AARs' resources with Debian's aapt (Android 10),
writes R for the app and for each library package, BuildConfig, and Robolectric's test_config.properties.
Usage: android_res.py <basedir> <build directory> <versionCode> <versionName>
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base, target, version_code, version_name = sys.argv[1:5]
app_pkg = "com.prisaria.sohoapp"
framework = "/usr/share/android-framework-res/framework-res.apk"
exploded = os.path.join(target, "aar")
gen = os.path.join(target, "generated-sources", "android")


def explode(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(exploded, name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
    jars = [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar"))
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                for member in z.namelist():
                    if not member.startswith("META-INF/versions/"):
                        z.extract(member, classes_dir)
    return out


def patch_res(res):
    """Rewrites what Android 10's aapt rejects in newer library resources."""
    for path in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = re.sub(r'\s+android:lStar="[^"]*"', "", text)
        new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        if "/values" in path:
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', new)
            new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = re.sub(r'<font name="([^"]+)">([^<]*)</font>', r'<item type="font" name="\1">\2</item>', new)
        else:
            new = new.replace('="@id/', '="@+id/')
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)
    macros = {}
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()):
                macros[m.group(1)] = m.group(2)
    if macros:
        for path in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
            with open(path, encoding="utf-8") as f:
                text = f.read()
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], new)
            if new != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(new)


def dedupe_attrs(res_dirs):
    """An attr that libraries declare with different formats gets the union of them everywhere."""
    pattern = re.compile(r'<attr (?:format="([^"]*)" name="([A-Za-z0-9_]+)"|name="([A-Za-z0-9_]+)" format="([^"]*)")')
    formats = {}
    files = [p for res in res_dirs for p in glob.glob(os.path.join(res, "values*", "*.xml"))]
    for path in files:
        with open(path, encoding="utf-8") as f:
            for m in pattern.finditer(f.read()):
                formats.setdefault(m.group(2) or m.group(3), set()).update((m.group(1) or m.group(4)).split("|"))
    for path in files:
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = pattern.sub(lambda m: '<attr name="%s" format="%s"' % (
            m.group(2) or m.group(3), "|".join(sorted(formats[m.group(2) or m.group(3)]))), text)
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def manifest_package(aar_dir):
    with open(os.path.join(aar_dir, "AndroidManifest.xml"), encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def main():
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    libraries = []
    for scope, dest in (("compile", classes), ("runtime", classes), ("test", test_classes)):
        for aar in sorted(glob.glob(os.path.join(target, "aars", scope, "*.aar"))):
            out = explode(aar, dest)
            if scope != "test":
                libraries.append(out)
    res_dirs = []
    for lib in libraries:
        res = os.path.join(lib, "res")
        if os.path.isdir(res) and os.listdir(res):
            if not os.path.exists(os.path.join(lib, ".patched")):
                patch_res(res)
                open(os.path.join(lib, ".patched"), "w").close()
            res_dirs.append(res)

    dedupe_attrs(res_dirs)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    app_res = os.path.join(base, "src", "main", "res")
    assets = os.path.join(base, "src", "main", "assets")
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--max-res-version", "29", "--no-version-vectors",
           "-M", manifest, "-I", framework, "-S", app_res]
    for res in res_dirs:
        cmd += ["-S", res]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", gen, "--output-text-symbols", target, "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)
    app_dir = os.path.join(gen, *app_pkg.split("."))
    os.makedirs(app_dir, exist_ok=True)
    if os.path.isfile(os.path.join(gen, "R.java")):
        os.replace(os.path.join(gen, "R.java"), os.path.join(app_dir, "R.java"))

    # R of each library package, holding just the symbols of that library's own R.txt.
    values = {}
    with open(os.path.join(target, "R.txt"), encoding="utf-8") as f:
        for line in f:
            kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
            values[(rtype, name)] = (kind, value)
    done = {app_pkg}
    for lib in libraries:
        rtxt = os.path.join(lib, "R.txt")
        if not os.path.isfile(rtxt):
            continue
        pkg = manifest_package(lib)
        if pkg in done:
            continue
        done.add(pkg)
        types = {}
        with open(rtxt, encoding="utf-8") as f:
            for line in f:
                parts = line.rstrip("\n").split(" ", 3)
                if len(parts) == 4 and (parts[1], parts[2]) in values:
                    kind, value = values[(parts[1], parts[2])]
                    types.setdefault(parts[1], []).append((kind, parts[2], value))
        if not types:
            continue
        body = ["package %s;" % pkg, "", "public final class R {"]
        for rtype in sorted(types):
            body.append("  public static final class %s {" % rtype)
            for kind, name, value in types[rtype]:
                body.append("    public static final %s %s = %s;" % (kind, name, value))
            body.append("  }")
        body.append("}")
        pdir = os.path.join(gen, *pkg.split("."))
        os.makedirs(pdir, exist_ok=True)
        with open(os.path.join(pdir, "R.java"), "w", encoding="utf-8") as f:
            f.write("\n".join(body) + "\n")

    # BuildConfig, as the Android build writes it.
    pdir = os.path.join(gen, *app_pkg.split("."))
    os.makedirs(pdir, exist_ok=True)
    with open(os.path.join(pdir, "BuildConfig.java"), "w", encoding="utf-8") as f:
        f.write("""/**
 * Automatically generated file. DO NOT MODIFY
 */
package %s;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "%s";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = %s;
  public static final String VERSION_NAME = "%s";
}
""" % (app_pkg, app_pkg, version_code, version_name))

    # Robolectric reads this from the test class path.
    cfg = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_merged_resources=%s\n" % app_res)
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_custom_package=%s\n" % app_pkg)


main()
