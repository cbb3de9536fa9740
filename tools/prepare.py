#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): lays out the sources that are in the build, unpacks the
AAR libraries and compiles the Android resources with Debian's aapt into R classes and a resource apk.
usage: prepare.py <project dir> <build dir>"""
import glob, os, re, shutil, subprocess, sys, zipfile

project, target = sys.argv[1], sys.argv[2]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def out_of_build():
    with open(os.path.join(project, 'out-of-build.txt'), encoding='utf-8') as f:
        return {l.split('#')[0].strip() for l in f if l.split('#')[0].strip()}


def link_sources():
    """target/app-src mirrors src/main/java less the files of out-of-build.txt."""
    dest = os.path.join(target, 'app-src')
    shutil.rmtree(dest, ignore_errors=True)
    excluded, root = out_of_build(), os.path.join(project, 'src/main/java')
    for path in glob.glob(root + '/**/*.*', recursive=True):
        rel = os.path.relpath(path, root)
        if any(rel == e or rel.startswith(e.rstrip('/') + '/') for e in excluded):
            continue
        os.makedirs(os.path.dirname(os.path.join(dest, rel)), exist_ok=True)
        os.symlink(path, os.path.join(dest, rel))


def unpack(aar_dir, classes_dir, res_root):
    """Puts each AAR's classes into classes_dir and returns (res dirs, packages with an R)."""
    os.makedirs(classes_dir, exist_ok=True)
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with z.open(entry) as jar, zipfile.ZipFile(jar) as classes:
                        for member in classes.namelist():
                            if (member.endswith('.class') and not member.endswith('module-info.class')) \
                                    or member.endswith('.kotlin_module'):
                                classes.extract(member, classes_dir)
            if res_root is None:
                continue
            res = os.path.join(res_root, name)
            shutil.rmtree(res, ignore_errors=True)
            for entry in z.namelist():
                if entry.startswith('res/') and not entry.endswith('/'):
                    z.extract(entry, res)
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            r_txt = z.read('R.txt').decode('utf-8') if 'R.txt' in z.namelist() else ''
        if os.path.isdir(os.path.join(res, 'res')):
            res_dirs.append(os.path.join(res, 'res'))
        if r_txt.strip():
            packages.append((re.search(r'package="([^"]+)"', manifest).group(1), r_txt))
    return res_dirs, packages


def fix_for_aapt1(res_dir):
    """aapt v1 does not know three aapt2-only forms that AAR resources use."""
    for path in glob.glob(res_dir + '/values*/*.xml'):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)


def declared_ids(packages, app_res):
    ids = set()
    for _, r_txt in packages:
        ids.update(re.findall(r'^int id (\w+) ', r_txt, re.M))
    for path in glob.glob(app_res + '/**/*.xml', recursive=True):
        with open(path, encoding='utf-8') as f:
            ids.update(re.findall(r'@\+id/(\w+)', f.read()))
    ids_res = os.path.join(target, 'ids-res')
    os.makedirs(os.path.join(ids_res, 'values'), exist_ok=True)
    with open(os.path.join(ids_res, 'values/ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        f.writelines(f'    <item type="id" name="{i}"/>\n' for i in sorted(ids))
        f.write('</resources>\n')
    return ids_res


def main():
    link_sources()
    res_dirs, packages = unpack(os.path.join(target, 'aars'), os.path.join(target, 'classes'),
                                os.path.join(target, 'aar-res'))
    unpack(os.path.join(target, 'test-aars'), os.path.join(target, 'test-classes'), None)
    for res in res_dirs:
        fix_for_aapt1(res)
    app_res = os.path.join(project, 'src/main/res')
    extra = sorted({p for p, _ in packages} | {'cat.gencat.business.pushlibrary', 'cat.gencat.mobi.home'})
    r_dir = os.path.join(target, 'generated-sources/r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(project, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', app_res, '-S', declared_ids(packages, app_res)]
    for res in res_dirs:
        cmd += ['-S', res]
    assets = os.path.join(project, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--custom-package', 'cat.gencat.mobi.gencatapp', '--extra-packages', ':'.join(extra),
            '-J', r_dir, '-F', os.path.join(target, 'resources.ap_')]
    subprocess.run(cmd, check=True)


if __name__ == '__main__':
    main()
