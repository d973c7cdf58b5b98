#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs onto the class paths and makes R with Debian's aapt.

usage: aapt.py <target dir>
- target/aars/main/*.aar and target/aars/test/*.aar are copied there by maven-dependency-plugin.
- Each AAR is unzipped to target/aars/exploded/<name>; its classes.jar and libs/*.jar go into target/classes
  (test AARs into target/test-classes).
- The AARs' res folders are rewritten where aapt v1 can't read them, then aapt makes R for the app and for every
  library package into target/generated-sources/r, and target/resources.ap_ for Robolectric.
- The R classes are compiled here into target/classes: the first commit's own R.java, which the compiler plugin
  leaves out, has the same path as the app's generated R.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
base = os.path.dirname(target)
exploded = os.path.join(target, "aars", "exploded")
gen = os.path.join(target, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def aar_order():
    """AAR artifact ids in the pom's order: a library before the libraries it depends on."""
    pom = open(os.path.join(base, "pom.xml"), encoding="utf-8").read()
    return [m.group(1) + "." + m.group(2) + "-" + m.group(3) for m in re.finditer(
        r"<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>\s*<version>([^<]+)</version>\s*<type>aar</type>",
        pom)]


def unzip_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith(".class") and not n.startswith("META-INF/"):
                z.extract(n, dest)


def macros(res):
    found = {}
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            found[m.group(1)] = m.group(2).strip()
    return found


def rewrite(res):
    """Rewrites modern resources that aapt v1 rejects, in the exploded copy only."""
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)", d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
    macro = macros(res)
    for f in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(f, encoding="utf-8").read()
        new = text
        for name, value in macro.items():
            new = new.replace("@macro/" + name + "<", value + "<").replace('"@macro/' + name + '"', '"' + value + '"')
        if os.path.basename(os.path.dirname(f)).startswith("values"):
            new = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", new)
            new = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', new)
            new = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', new)
            new = re.sub(r"\s*<attr name=\"android:lStar\"\s*/>", "", new)
            new = re.sub(r"<attr\b[^>]*name=\"android:[^>]*>",
                         lambda m: re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0)), new)
            new = re.sub(r"<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                         r'<item type="dimen" name="\1" format="fraction">\2</item>', new)
        else:
            new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            open(f, "w", encoding="utf-8").write(new)


def explode(kind, classes):
    libs = {}
    for aar in sorted(glob.glob(os.path.join(target, "aars", kind, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(exploded, name)
        if not os.path.isdir(dest):
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            if os.path.isdir(os.path.join(dest, "res")):
                rewrite(os.path.join(dest, "res"))
        for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
            if os.path.isfile(jar):
                unzip_jar(jar, classes)
        libs[name] = dest
    return libs


def main():
    os.makedirs(exploded, exist_ok=True)
    libs = explode("main", os.path.join(target, "classes"))
    explode("test", os.path.join(target, "test-classes"))
    order = []
    for artifact in aar_order():
        order += [d for n, d in libs.items() if n == artifact and d not in order]
    res_dirs, packages = [], []
    for d in order:
        if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")):
            res_dirs.append(os.path.join(d, "res"))
        manifest = os.path.join(d, "AndroidManifest.xml")
        if os.path.isfile(os.path.join(d, "R.txt")) and os.path.isfile(manifest):
            pkg = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
            if pkg not in packages:
                packages.append(pkg)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-S", os.path.join(base, "src/main/res")]
    for r in res_dirs:
        cmd += ["-S", r]
    if os.path.isdir(os.path.join(base, "src/main/assets")):
        cmd += ["-A", os.path.join(base, "src/main/assets")]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--extra-packages", ":".join(packages),
            "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)
    # androidx.core reads R.styleable.ColorStateListItem_android_lStar, which aapt v1 doesn't know.
    for r in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        text = open(r, encoding="utf-8").read()
        m = re.search(r"public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);", text)
        if m and "ColorStateListItem_android_lStar" not in text:
            line = "public static %sint ColorStateListItem_android_lStar=%s;\n        " % (m.group(1) or "", m.group(2))
            text = text[:m.start()] + line + text[m.start():]
            open(r, "w", encoding="utf-8").write(text)
    sources = glob.glob(os.path.join(gen, "**", "R.java"), recursive=True)
    subprocess.run(["javac", "-J-Xmx4g", "-nowarn", "-encoding", "UTF-8", "-d", os.path.join(target, "classes")] + sources,
                   check=True)


main()
