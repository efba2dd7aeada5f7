#!/usr/bin/env python3
"""Android part of the Maven build, run by exec-maven-plugin in generate-sources.

1. Unzips the classes (classes.jar, libs/*.jar) of every AAR in target/aar into target/classes, and of those in
   target/test-aar (test libraries) into target/test-classes.
2. Copies each AAR's res/ into target/aar-res, rewritten where Debian's aapt v1 rejects aapt2 constructs.
3. Runs aapt on src/main/AndroidManifest.xml and src/main/res (first, highest priority) plus the AAR res dirs:
   R.java of the app, R.txt and the compiled resources (target/resources.ap_) that Robolectric loads.
4. Writes each library's R class (non-final, as AGP does) from its R.txt with the merged ids.

Usage: android-res.py <basedir> <framework-res.apk>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

base, framework = sys.argv[1], sys.argv[2]
target = os.path.join(base, 'target')
classes = os.path.join(target, 'classes')
aar_res = os.path.join(target, 'aar-res')
gen = os.path.join(target, 'generated-sources', 'r')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
app_res = os.path.join(base, 'src', 'main', 'res')
apk = os.path.join(target, 'resources.ap_')
symbols = os.path.join(target, 'R.txt')
APP_PACKAGE = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)


def rewrite(path, text):
    """Rewrites aapt2-only syntax into what aapt v1 reads."""
    if '/values' in path:
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)',
                      lambda m: m.group(1) + re.sub(r'<attr\s[^>]*name="android:[^"]+"[^>]*>',
                                                    lambda a: re.sub(r'\s+format="[^"]*"', '', a.group(0)),
                                                    m.group(2)) + m.group(3), text, flags=re.S)
    elif '/layout' in path:
        seen = set()

        def first_use(m):
            name = m.group(2)
            if name in seen or m.group(1) == '@+id/':
                seen.add(name)
                return m.group(0)
            seen.add(name)
            return m.group(0).replace('@id/', '@+id/')
        text = re.sub(r'(@\+?id/)([A-Za-z0-9_]+)', first_use, text)
    return text


def unpack(aar, classes=classes):
    name = os.path.basename(aar)[:-4]
    res_dir = os.path.join(aar_res, name)
    stamp = os.path.join(classes, '.aar-' + name)
    package = None
    with zipfile.ZipFile(aar) as z:
        if 'AndroidManifest.xml' in z.namelist():
            package = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml')).group(1).decode()
        r_txt = z.read('R.txt').decode() if 'R.txt' in z.namelist() else ''
        if not os.path.exists(stamp):
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with zipfile.ZipFile(z.open(entry)) as jar:
                        for member in jar.namelist():
                            if member.endswith('.class') or member.endswith('.kotlin_module') \
                                    or member.startswith('META-INF/services/'):
                                jar.extract(member, classes)
                elif entry.startswith('res/') and not entry.endswith('/'):
                    folder = entry.split('/')[1]
                    version = re.search(r'-v(\d+)$', folder)
                    if version and int(version.group(1)) >= 30:
                        continue
                    out = os.path.join(res_dir, entry)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    data = z.read(entry)
                    if entry.endswith('.xml'):
                        data = rewrite(entry, data.decode('utf-8')).encode('utf-8')
                    with open(out, 'wb') as f:
                        f.write(data)
            os.makedirs(classes, exist_ok=True)
            open(stamp, 'w').close()
    res = os.path.join(res_dir, 'res')
    return package, r_txt, (res if os.path.isdir(res) else None)


def newest(paths):
    times = [os.path.getmtime(d) for d in paths]
    times += [os.path.getmtime(os.path.join(r, f)) for d in paths for r, _, fs in os.walk(d) for f in fs]
    return max(times) if times else 0


def main():
    for test_aar in glob.glob(os.path.join(target, 'test-aar', '*.aar')):
        unpack(test_aar, os.path.join(target, 'test-classes'))
    libraries = [unpack(a) for a in sorted(glob.glob(os.path.join(target, 'aar', '*.aar')))]
    res_dirs = [d for _, _, d in libraries if d]
    app_dirs = [d for d in [app_res] if os.path.isdir(d)]
    r_java = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    if os.path.exists(apk) and os.path.exists(r_java) and \
            os.path.getmtime(apk) > newest(app_dirs + [manifest, os.path.join(target, 'aar')]):
        return
    os.makedirs(gen, exist_ok=True)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
               '-M', manifest, '-I', framework, '-J', gen, '--output-text-symbols', target, '-F', apk]
    for d in app_dirs + res_dirs:
        command += ['-S', d]
    subprocess.run(command, check=True)
    merged = {}
    for line in open(symbols):
        kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
        merged[(rtype, name)] = (kind, value)
    packages = {}
    for package, r_txt, _ in libraries:
        if not package or package == APP_PACKAGE or not r_txt:
            continue
        entries = packages.setdefault(package, {})
        for line in r_txt.splitlines():
            kind, rtype, name, _ = line.split(' ', 3)
            if (rtype, name) in merged:
                entries.setdefault(rtype, {})[name] = merged[(rtype, name)]
    for package, types in packages.items():
        lines = ['package %s;' % package, '', 'public final class R {']
        for rtype in sorted(types):
            lines.append('  public static final class %s {' % rtype)
            for name, (kind, value) in sorted(types[rtype].items()):
                if kind == 'int[]':
                    value = '{ ' + value.strip().strip('{}').strip() + ' }'
                lines.append('    public static %s %s = %s;' % (kind, name, value))
            lines.append('  }')
        lines.append('}')
        out = os.path.join(gen, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, 'w') as f:
            f.write('\n'.join(lines) + '\n')


if __name__ == '__main__':
    main()
