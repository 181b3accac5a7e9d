#!/usr/bin/env python3
"""Prepares the Android parts of the Maven build (run by exec-maven-plugin in generate-sources).

1. Copies src/main/java into target/app-src, less the files that the pom's build.excluded lists
   (a pattern that starts with ! takes the files it matches back in).
2. Unpacks each AAR that Maven resolved (target/aars.txt): classes.jar and libs/*.jar into
   target/classes, res/ into target/aar-res (rewritten where Debian's aapt v1 rejects it).
3. Runs aapt over src/main/res and the libraries' res: R.java for com.dordevio.cashzoo, small R
   classes for each library package, and target/resources.ap_ for Robolectric.
4. Builds libcashzoo.so from an empty C file, and writes Robolectric's test_config.properties.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.dordevio.cashzoo"
# Packages of the tree that read their own R by package (com.valmenex.R, io.privonor.sdk.internal.R).
SOURCE_PACKAGES = {"com.valmenex", "io.privonor.sdk.internal"}


def run(*cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit("failed: %s\n%s%s" % (" ".join(cmd), result.stdout, result.stderr))
    return result.stdout


def copy_sources(excluded):
    src = os.path.join(BASE, "src/main/java")
    out = os.path.join(TARGET, "app-src")
    shutil.rmtree(out, ignore_errors=True)
    regex = lambda p: re.compile(re.escape(p).replace(r"\*\*", ".*").replace(r"\*", "[^/]*") + "$")
    patterns = [regex(p) for p in excluded if not p.startswith("!")]
    kept = [regex(p[1:]) for p in excluded if p.startswith("!")]
    for root, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), src)
            if any(p.match(rel) for p in patterns) and not any(k.match(rel) for k in kept):
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(src, rel), os.path.join(out, rel))


def expand_macros(text, macros):
    while "@macro/" in text:
        text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
    return text


def rewrite_values(text):
    """aapt v1 knows no <macro>, <id name>, fractions in dimens or format= on android: attrs."""
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+)%</dimen>',
                  lambda m: '<item name="%s" type="dimen" format="float">%s</item>'
                  % (m.group(1), float(m.group(2)) / 100), text)
    text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s*format="[^"]*"', "", m.group(0)), text)
    return text


def unpack_aars():
    listing = open(os.path.join(TARGET, "aars.txt")).read().strip()
    aars = [p for p in listing.split(os.pathsep) if p]
    stamp = os.path.join(TARGET, "aars.stamp")
    digest = hashlib.sha1(listing.encode()).hexdigest()
    res_dirs, packages = [], []
    classes = os.path.join(TARGET, "classes")
    fresh = not (os.path.exists(stamp) and open(stamp).read() == digest)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        res_out = os.path.join(TARGET, "aar-res", name)
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            if fresh:
                for entry in z.namelist():
                    if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        jar = os.path.join(TARGET, "aar-jars", name + "-" + os.path.basename(entry))
                        os.makedirs(os.path.dirname(jar), exist_ok=True)
                        with open(jar, "wb") as f:
                            f.write(z.read(entry))
                        with zipfile.ZipFile(jar) as j:
                            j.extractall(classes, [e for e in j.namelist() if not e.startswith("META-INF/MANIFEST")])
                shutil.rmtree(res_out, ignore_errors=True)
                macros = {}
                for entry in z.namelist():
                    if entry.startswith("res/values") and entry.endswith(".xml"):
                        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(entry).decode("utf-8")))
                for entry in z.namelist():
                    if entry.startswith("res/") and not entry.endswith("/"):
                        path = os.path.join(res_out, entry[4:])
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        data = z.read(entry)
                        if entry.endswith(".xml"):
                            text = expand_macros(data.decode("utf-8"), macros)
                            if "/values" in entry:
                                text = rewrite_values(text)
                            text = text.replace('"@id/', '"@+id/')
                            data = text.encode("utf-8")
                        with open(path, "wb") as f:
                            f.write(data)
        if os.path.isdir(res_out):
            res_dirs.append(res_out)
    with open(stamp, "w") as f:
        f.write(digest)
    return res_dirs, sorted(set(packages) - {PACKAGE} | SOURCE_PACKAGES)


def framework_stub():
    """The framework symbols after API 29 that library res names, with their API 35 ids."""
    out = os.path.join(TARGET, "android-stub")
    os.makedirs(out, exist_ok=True)
    apk = os.path.join(out, "android-stub.apk")
    src = os.path.join(BASE, "build/android-stub")
    run("aapt", "package", "-f", "-x", "-M", os.path.join(src, "AndroidManifest.xml"),
        "-S", os.path.join(src, "res"), "-F", apk)
    return apk


def aapt(res_dirs, packages):
    gen = os.path.join(TARGET, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"), "-J", gen,
           "-F", os.path.join(TARGET, "resources.ap_"), "-S", os.path.join(BASE, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-I", framework_stub(), "-I", FRAMEWORK]
    assets = os.path.join(BASE, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    run(*cmd)
    r_path = os.path.join(gen, *PACKAGE.split("."), "R.java")
    r_text = open(r_path).read().replace("public static final class", "public static class")
    with open(r_path, "w") as f:
        f.write(r_text)
    types = re.findall(r"public static class (\w+) \{", r_text)
    # Library code reads its own R (androidx.appcompat.R$attr…): each one extends the app's.
    for package in packages:
        path = os.path.join(gen, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        body = "".join("  public static final class %s extends %s.R.%s {}\n" % (t, PACKAGE, t) for t in types)
        with open(path, "w") as f:
            f.write("package %s;\n\npublic final class R {\n%s}\n" % (package, body))


def native_library():
    out = os.path.join(TARGET, "native")
    os.makedirs(out, exist_ok=True)
    empty = os.path.join(out, "cashzoo.c")
    open(empty, "w").close()
    run("gcc", "-shared", "-fPIC", "-o", os.path.join(out, "libcashzoo.so"), empty)


def test_config():
    out = os.path.join(TARGET, "test-classes/com/android/tools")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(BASE, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_custom_package=%s\n" % PACKAGE)


if __name__ == "__main__":
    copy_sources(" ".join(sys.argv[1:]).split())
    res_dirs, packages = unpack_aars()
    aapt(res_dirs, packages)
    native_library()
    test_config()
