#!/usr/bin/env python3
"""Android resource step of the Maven build (run by maven-antrun-plugin in generate-sources).

1. unzips each AAR that maven-dependency-plugin copied to target/aar-files into target/aar/<name>/
   and its classes.jar and libs/*.jar into target/classes (javac, kotlinc and surefire see them);
2. compiles the app's res and every AAR's res with Debian's aapt2 and links them against
   framework-res.apk into target/resources.ap_, writing R.java for the app and for each library
   package that has resources into target/generated-sources/r;
3. writes target/test-classes/com/android/tools/test_config.properties, which tells Robolectric
   where the resource apk and the manifest are.
Usage: android_res.py BASEDIR TARGETDIR EXTRA_R_PACKAGES [aapt2]
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def run(cmd):
    proc = subprocess.run(cmd, capture_output=True, text=True)
    if proc.returncode != 0:
        sys.stderr.write(' '.join(cmd) + '\n' + proc.stdout + proc.stderr)
        sys.exit(proc.returncode)


def unzip_classes(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if entry.endswith('/') or entry.startswith('META-INF/') or entry.endswith('module-info.class'):
                continue
            z.extract(entry, dest)


def write_pinned(basedir, target):
    """Pins the ids of the app's R$id.java and the strings of material's R$string.java (both stay
    out of javac) at their values, in generated res/values files."""
    java = os.path.join(basedir, 'src', 'main', 'java')
    out = os.path.join(target, 'res-pinned')
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    field = re.compile(r'public static final int (\w+) = (0x[0-9a-fA-F]+|\d+);')
    ids = field.findall(open(os.path.join(java, 'obtedex', 'com', 'obtedex', 'R$id.java'), encoding='utf-8').read())
    strings = field.findall(open(os.path.join(java, 'com', 'google', 'android', 'material', 'R$string.java'), encoding='utf-8').read())
    with open(os.path.join(out, 'values', 'pinned.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for name, value in ids:
            f.write('    <item type="id" name="%s"/>\n' % name)
        for name, value in ids:
            f.write('    <public type="id" name="%s" id="0x%08x"/>\n' % (name, int(value, 0)))
        for name, value in strings:
            f.write('    <public type="string" name="%s" id="0x%08x"/>\n' % (name, int(value, 0)))
        f.write('</resources>\n')
    return out


def check_type_bytes(r_java):
    """aapt2 silently writes a corrupt table when two types share one type byte: refuse that."""
    owner, current = {}, None
    for line in open(r_java, encoding='utf-8'):
        m = re.search(r'public static final class (\w+)', line)
        if m:
            current = m.group(1)
        m = re.search(r'public static final int \w+\s*=\s*0x7f([0-9a-f]{2})', line)
        if m and current != 'styleable':
            other = owner.setdefault(m.group(1), current)
            if other != current:
                sys.exit('resource types %s and %s share type byte 0x%s' % (other, current, m.group(1)))


def main():
    basedir, target = sys.argv[1], sys.argv[2]
    extra = [p for p in (sys.argv[3] if len(sys.argv) > 3 else '').split(':') if p.strip()]
    aapt2 = shutil.which('aapt2')
    if not aapt2 or not os.path.exists(FRAMEWORK):
        sys.exit('aapt2 or framework-res.apk is missing: apt-get update && apt-get install -y aapt android-framework-res')

    classes = os.path.join(target, 'classes')
    aar_root = os.path.join(target, 'aar')
    flat = os.path.join(target, 'aapt2-flat')
    rdir = os.path.join(target, 'generated-sources', 'r')
    for d in (classes, aar_root, flat, rdir):
        os.makedirs(d, exist_ok=True)
    shutil.rmtree(rdir)
    os.makedirs(rdir)

    packages, lib_flats = [], []
    aar_files = os.path.join(target, 'aar-files')
    for name in sorted(os.listdir(aar_files)) if os.path.isdir(aar_files) else []:
        if not name.endswith('.aar'):
            continue
        src = os.path.join(aar_files, name)
        out = os.path.join(aar_root, name[:-4])
        stamp = os.path.join(out, '.unpacked')
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(src):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(src) as z:
                z.extractall(out)
            jars = [os.path.join(out, 'classes.jar')]
            libs = os.path.join(out, 'libs')
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
            for jar in jars:
                if os.path.exists(jar):
                    unzip_classes(jar, classes)
            open(stamp, 'w').close()
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and any(os.scandir(res)):
            lib_flat = os.path.join(flat, name[:-4] + '.zip')
            if not os.path.exists(lib_flat) or os.path.getmtime(lib_flat) < os.path.getmtime(stamp):
                run([aapt2, 'compile', '--dir', res, '-o', lib_flat])
            lib_flats.append(lib_flat)
        rtxt = os.path.join(out, 'R.txt')
        manifest = os.path.join(out, 'AndroidManifest.xml')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if m and m.group(1) not in packages:
                packages.append(m.group(1))

    app_flat = os.path.join(flat, 'app.zip')
    if os.path.exists(app_flat):
        os.remove(app_flat)
    run([aapt2, 'compile', '--dir', os.path.join(basedir, 'src', 'main', 'res'), '-o', app_flat])
    pinned_flat = os.path.join(flat, 'pinned.zip')
    run([aapt2, 'compile', '--dir', write_pinned(basedir, target), '-o', pinned_flat])

    manifest = os.path.join(basedir, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(target, 'resources.ap_')
    cmd = [aapt2, 'link', '-o', apk, '-I', FRAMEWORK, '--manifest', manifest, '--java', rdir,
           '--auto-add-overlay', '--no-version-vectors']
    extras = [p for p in packages + extra if p != 'obtedex.com.obtedex']
    if extras:
        cmd += ['--extra-packages', ':'.join(extras)]
    assets = os.path.join(basedir, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for f in lib_flats:
        cmd += ['-R', f]
    cmd += ['-R', pinned_flat, '-R', app_flat]
    run(cmd)
    check_type_bytes(os.path.join(rdir, 'obtedex', 'com', 'obtedex', 'R.java'))

    cfg_dir = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg_dir, exist_ok=True)
    with open(os.path.join(cfg_dir, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.abspath(apk))
        f.write('android_merged_manifest=%s\n' % os.path.abspath(manifest))
        f.write('android_custom_package=obtedex.com.obtedex\n')


if __name__ == '__main__':
    main()
