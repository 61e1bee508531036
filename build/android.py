#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks each AAR on the class path (target/aars.txt, written by dependency:build-classpath):
   its classes.jar and libs/*.jar into target/classes, its res/ for aapt. Jar and AAR classes that still name
   the old support library are jetified, as the Android build does: those classes are written to target/classes
   (ahead of the jars on the class path) with the androidx names.
2. Links src/main/res with the AARs' res through Debian's aapt against framework-res.apk: R.java for the
   app package and every library package (target/generated-sources/r), and the .ap_ Robolectric loads.
   The framework attrs aapt 1 does not know are put back into the R.styleable arrays that lost them, with
   their ids of android-all.
3. Writes com/android/tools/test_config.properties for Robolectric.
4. Lays the source tree target/src: every file of src/main/java not named in not-built.txt, and the stand-ins of
   stubs/<library>/ (each library folder is a source root of its own; stubs/backend-server is not).
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# aapt 1 knows the framework attributes of API 29 only: library attrs newer than that are dropped from their res.
ANDROID_ATTR = re.compile(r'<attr (format="[^"]*" )?name="android:(\w+)"( format="[^"]*")?\s*/>')
ID_TAG = re.compile(r'<id name="([^"]+)"\s*/>')
STYLEABLE = re.compile(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', re.S)


def unpack_aars():
    aars = [p for p in open(os.path.join(T, 'aars.txt')).read().strip().split(os.pathsep) if p.endswith('.aar')]
    classes = os.path.join(T, 'classes')
    res_dirs, packages = [], []
    for aar in sorted(aars):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aar', name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            libs = os.path.join(out, 'libs')
            for jar in ['classes.jar'] + (['libs/' + j for j in sorted(os.listdir(libs))] if os.path.isdir(libs) else []):
                if os.path.exists(os.path.join(out, jar)):
                    with zipfile.ZipFile(os.path.join(out, jar)) as z:
                        z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/') or n.startswith('META-INF/services/')
                                               or n.endswith('.kotlin_module')])
            fix_res(os.path.join(out, 'res'))
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        if os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res')):
            res_dirs.append(os.path.join(out, 'res'))
    return res_dirs, packages


def fix_res(res):
    """Makes a library's values readable by aapt 1: framework attrs it does not know are dropped, framework attrs
    are referenced without a format, and <id name=".."/> is written as an id item."""
    known = framework_attrs()
    if not os.path.isdir(res):
        return
    ids_used, ids_declared = set(), set()
    for d, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml'):
                text = open(os.path.join(d, f), encoding='utf-8').read()
                ids_used |= set(re.findall(r'"@id/(\w+)"', text))
                ids_declared |= set(ID_TAG.findall(text)) | set(re.findall(r'<item type="id" name="(\w+)"', text))
    if ids_used - ids_declared:
        # aapt 1 reads a layout's @id/x before the @+id/x of a later file: declare the ids up front
        os.makedirs(os.path.join(res, 'values'), exist_ok=True)
        with open(os.path.join(res, 'values', 'aapt1_ids.xml'), 'w') as f:
            f.write('<resources>%s</resources>\n' % ''.join('<item type="id" name="%s"/>' % i for i in sorted(ids_used - ids_declared)))
    for d in os.listdir(res):
        if not d.startswith('values'):
            continue
        for f in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, f)
            text = open(path, encoding='utf-8').read()
            new = ANDROID_ATTR.sub(lambda m: '<attr name="android:%s"/>' % m.group(2) if m.group(2) in known else '', text)
            new = ID_TAG.sub(r'<item type="id" name="\1"/>', new)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


_attrs = None
def framework_attrs():
    global _attrs
    if _attrs is None:
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        _attrs = set(re.findall(r'android:attr/(\w+):', out))
    return _attrs


def link(res_dirs, packages):
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = sorted(set(packages) - {'com.torrenor.gratus'} | {'com.torrenor.gratus.ffmpeg', 'com.airbnb.epoxy', 'com.beldetro.pro.uikit'})
    cmd = ['aapt', 'package', '-f', '-m', '-J', gen, '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src/main/res')]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--auto-add-overlay', '--no-version-vectors', '--extra-packages', ':'.join(extra),
            '-I', FRAMEWORK, '-F', os.path.join(T, 'gratus.ap_')]
    subprocess.run(cmd, check=True)
    restore_styleables(gen)
    # BuildConfig of the api module, as its Gradle build writes it; requests go out unencrypted
    api = os.path.join(gen, 'com', 'torrenor', 'gratus', 'api')
    os.makedirs(api, exist_ok=True)
    with open(os.path.join(api, 'BuildConfig.java'), 'w') as f:
        f.write('package com.torrenor.gratus.api;\n\npublic final class BuildConfig {\n'
                '    public static final boolean ENABLE_ENCRYPTION = false;\n}\n')
    with open(os.path.join(T, 'aar-res-args.txt'), 'w') as f:
        f.write(' '.join('-S ' + r for r in res_dirs) + '\n')
    props = os.path.join(T, 'generated-test-resources', 'com', 'android', 'tools')
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.torrenor.gratus\n'
                % (os.path.join(ROOT, 'src/main/AndroidManifest.xml'), os.path.join(T, 'gratus.ap_')))


def restore_styleables(gen):
    """Adds the framework attrs fix_res dropped back to their styleables in every R.java, as the Android build links
    them (androidx.core reads R.styleable.ColorStateListItem_android_lStar): the ids of android-all's android.R$attr
    join the array in ascending order, and the styleable's index constants follow their attrs."""
    # the unpacked res was edited on first unpack only: the dropped attrs are found in the AARs themselves
    dropped = {}
    for aar in open(os.path.join(T, 'aars.txt')).read().strip().split(os.pathsep):
        if aar.endswith('.aar'):
            with zipfile.ZipFile(aar) as z:
                for n in z.namelist():
                    if re.match(r'res/values[^/]*/.*\.xml$', n):
                        for name, body in STYLEABLE.findall(z.read(n).decode('utf-8')):
                            attrs = set(re.findall(r'name="android:(\w+)"', body)) - framework_attrs()
                            if attrs:
                                dropped.setdefault(name.replace('.', '_'), set()).update(attrs)
    if not dropped:
        return
    jar = next(j for j in open(os.path.join(T, 'jars.txt')).read().strip().split(os.pathsep) if '/android-all/' in j)
    out = subprocess.run(['javap', '-constants', '-cp', jar, 'android.R$attr'], capture_output=True, text=True, check=True).stdout
    ids = {a: int(i) for a, i in re.findall(r'int (\w+) = (\d+);', out)}
    for d, _, files in os.walk(gen):
        if 'R.java' not in files:
            continue
        path = os.path.join(d, 'R.java')
        text = open(path, encoding='utf-8').read()
        for name, attrs in sorted(dropped.items()):
            m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % name, text)
            if not m:
                continue
            old = [int(i, 16) for i in re.findall(r'0x\w+', m.group(1))]
            new = sorted(old + [ids[a] for a in attrs])
            end = text.find('public static final int[]', m.end())  # the styleable's constants come before the next array
            end = end if end >= 0 else len(text)
            consts = re.sub(r'(int %s_\w+ = )(\d+);' % name, lambda c: '%s%d;' % (c.group(1), new.index(old[int(c.group(2))])), text[m.end():end])
            text = (text[:m.start()] + 'public static final int[] %s = {\n            %s\n        };' % (name, ',\n            '.join(
                ', '.join('0x%08x' % i for i in new[k:k + 4]) for k in range(0, len(new), 4)))
                    + ''.join('\n        public static final int %s_android_%s = %d;' % (name, a, new.index(ids[a])) for a in sorted(attrs))
                    + consts + text[end:])
        open(path, 'w', encoding='utf-8').write(text)


def source_tree():
    src, out = os.path.join(ROOT, 'src/main/java'), os.path.join(T, 'src')
    left_out = set()
    with open(os.path.join(ROOT, 'not-built.txt')) as f:
        for line in f:
            if line.strip() and not line.startswith('#'):
                left_out.add(line.split(':', 1)[0].strip())
    shutil.rmtree(out, ignore_errors=True)
    stubs = os.path.join(ROOT, 'stubs')
    roots = [src] + [os.path.join(stubs, lib) for lib in sorted(os.listdir(stubs)) if lib != SERVER] if os.path.isdir(stubs) else [src]
    for root in roots:
        for d, _, files in os.walk(root):
            for name in files:
                rel = os.path.relpath(os.path.join(d, name), ROOT)
                if name.endswith(('.kt', '.java')) and rel not in left_out:
                    dest = os.path.join(out, os.path.relpath(os.path.join(d, name), root))
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    os.symlink(os.path.join(d, name), dest)


# the support-library classes the jars name, and their androidx names
ANDROIDX = {'v4/app/Fragment': 'androidx/fragment/app/Fragment',
            'v4/app/FragmentActivity': 'androidx/fragment/app/FragmentActivity',
            'v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
            'v4/view/PagerAdapter': 'androidx/viewpager/widget/PagerAdapter',
            'v4/util/SparseArrayCompat': 'androidx/collection/SparseArrayCompat',
            'v4/widget/DrawerLayout': 'androidx/drawerlayout/widget/DrawerLayout',
            'v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
            'v4/widget/SwipeRefreshLayout': 'androidx/swiperefreshlayout/widget/SwipeRefreshLayout',
            'v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
            'v7/widget/SearchView': 'androidx/appcompat/widget/SearchView',
            'v7/widget/Toolbar': 'androidx/appcompat/widget/Toolbar'}
SUPPORT = re.compile(rb'android([/.])support\1(v[47]\1\w+\1\w+)')


def jetify():
    jars = open(os.path.join(T, 'jars.txt')).read().strip().split(os.pathsep)
    aars = os.path.join(T, 'aar')
    jars += [os.path.join(aars, a, 'classes.jar') for a in sorted(os.listdir(aars))]
    for jar in jars:
        if not jar.endswith('.jar') or not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                data = z.read(name) if name.endswith('.class') else b''
                new = rename_support(data) if b'android/support/v' in data else data
                if new != data:
                    out = os.path.join(T, 'classes', name)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    open(out, 'wb').write(new)


def rename_support(data):
    """Rewrites the class file's constant pool: names (and dotted names in strings) of support classes become androidx."""
    def rename(m):
        sep = m.group(1).decode()
        new = ANDROIDX.get(m.group(2).decode().replace(sep, '/'))
        return new.replace('/', sep).encode() if new else m.group(0)
    out, i = [data[:10]], 10
    count, index = int.from_bytes(data[8:10], 'big'), 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], 'big')
            text = SUPPORT.sub(rename, data[i + 3:i + 3 + length])
            out.append(bytes([1]) + len(text).to_bytes(2, 'big') + text)
            i += 3 + length
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}[tag]
            out.append(data[i:i + 1 + size])
            i += 1 + size
            index += 1 if tag in (5, 6) else 0
        index += 1
    return b''.join(out) + data[i:]


# the backend stand-in is a program of its own (java stubs/backend-server/BackendServer.java), not app code
SERVER = 'backend-server'

if __name__ == '__main__':
    res_dirs, packages = unpack_aars()
    jetify()
    link(res_dirs, packages)
    source_tree()
