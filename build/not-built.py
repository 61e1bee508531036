#!/usr/bin/env python3
"""Recomputes not-built.txt: compiles, puts each file with errors on the list together with every file that
uses a name it declares, and repeats until the rest compiles.
Run from the project root: python3 build/not-built.py [--keep]   (--keep starts from the present list)."""
import collections, os, re, shutil, subprocess, sys

SRC = 'src/main/java'
LIST = 'not-built.txt'
STRIP = re.compile(r'//[^\n]*|/\*.*?\*/|"""(?:.|\n)*?"""|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])+\'', re.S)
TOP = re.compile(r'^(?:[ \t]*@\w+(?:\([^)]*\))?\s+)*(?:(?:public|private|internal|protected|abstract|open|final|sealed|data|'
                 r'enum|annotation|inline|value|static|inner|const|lateinit|suspend|operator|infix|tailrec|external|fun)\s+)*'
                 r'(?:class|interface|object|typealias|@interface|enum|record|fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.]+(?:<[^()=]*?>)?\??\.)?(\w+)', re.M)
PLAIN = re.compile(r'^(?:[ \t]*@\w+(?:\([^)]*\))?\s+)*(?:(?:public|private|internal|protected|abstract|open|final|sealed|data|'
                   r'enum|annotation|inline|value|static|inner|const|lateinit|suspend|operator|infix|tailrec|external|fun)\s+)*'
                   r'(?:class|interface|object|typealias|@interface|enum|record|fun|val|var)\s+(?:<[^>]*>\s*)?(\w+)\b(?!\s*(?:<[^()=]*?>)?\??\.)', re.M)


def files():
    for d, _, names in os.walk(SRC):
        for n in names:
            if n.endswith(('.kt', '.java')):
                yield os.path.join(d, n)


def graph():
    """For each file, the files that use a top-level name it declares (by import, same package or full name)."""
    info, by_name, ext = {}, collections.defaultdict(set), set()
    for f in files():
        text = STRIP.sub('""', open(f, encoding='utf-8', errors='replace').read())
        pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        pkg = pkg.group(1) if pkg else ''
        # top-level declarations: those outside any brace
        depth, top = 0, []
        for line in text.split('\n'):
            if depth == 0:
                top.append(line)
            depth += line.count('{') - line.count('}')
        names = set(TOP.findall('\n'.join(top)))
        plain = set(PLAIN.findall('\n'.join(top)))
        if f.endswith('.kt'):
            names.add(os.path.basename(f)[:-3].split('.')[0] + 'Kt')
        imports = re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)', text, re.M)
        info[f] = (pkg, set(re.findall(r'[A-Za-z_]\w*', text)), imports, text)
        for n in names:
            by_name[(pkg, n)].add(f)
            if n not in plain:
                ext.add((pkg, n))
    users = collections.defaultdict(set)
    for g, (pkg, tokens, imports, text) in info.items():
        for t in tokens:
            for f in by_name.get((pkg, t), ()):
                if used(t, text, (pkg, t) in ext):
                    users[f].add(g)
        for imp in imports:
            parts = imp.split('.')
            if parts[-1] == '*':
                p = '.'.join(parts[:-1])
                for t in tokens:
                    for f in by_name.get((p, t), ()):
                        if used(t, text, (p, t) in ext):
                            users[f].add(g)
            for i in range(1, len(parts)):
                for f in by_name.get(('.'.join(parts[:i]), parts[i]), ()):
                    users[f].add(g)
    return users


def used(name, text, extension=False):
    """A top-level function or property (lower-case name) counts as used only where the name stands alone, not as a
    member after a dot, a named argument or a declaration of its own; an extension only after a dot or '::'; a type
    name counts wherever it stands."""
    if not name[:1].islower():
        return True
    if extension:
        return re.search(r'(?:\.|::)\s*%s\b' % re.escape(name), text) is not None
    return re.search(r'(?<![\w.])(?<!val )(?<!var )(?<!fun )%s\b(?!\s*=[^=>])(?!\s*:)' % re.escape(name), text) is not None


def compile_errors():
    # classes of an earlier compile would hide the errors of files now left out
    shutil.rmtree('target/classes', ignore_errors=True)
    shutil.rmtree('target/aar', ignore_errors=True)
    out = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True,
                         env=dict(os.environ, MAVEN_OPTS='')).stdout
    open('target/not-built.log', 'w').write(out)
    errors = {}
    for m in re.finditer(r'(?:\[ERROR\] file://|^\[ERROR\] )\S*?/target/src/(\S+?\.(?:kt|java))[:\[\d,\]]*\s*(?:error: )?(.*)', out, re.M):
        path = os.path.join(SRC, m.group(1))
        if not os.path.exists(path):
            sys.exit('a stand-in does not compile: %s %s' % (m.group(1), m.group(2)))
        errors.setdefault(path, m.group(2).strip()[:120])
    return errors, 'BUILD SUCCESS' in out, out


def main():
    listed = {}
    if '--keep' in sys.argv and os.path.exists(LIST):
        for line in open(LIST):
            if line.strip():
                path, _, why = line.partition(': ')
                listed[path.strip()] = why.strip()
    write(listed)
    users = graph()
    while True:
        errors, ok, out = compile_errors()
        if 'BUILD FAILURE' not in out and not ok:  # the compiler was killed (out of memory): once more
            errors, ok, out = compile_errors()
        print('%d files left out, %d with errors' % (len(listed), len(errors)), flush=True)
        if ok:
            break
        if not errors:
            sys.exit('the build failed with no file to blame: see target/not-built.log')
        queue = list(errors)
        for f, why in errors.items():
            listed[f] = why
        while queue:
            f = queue.pop()
            for g in users.get(f, ()):
                if g not in listed:
                    listed[g] = 'uses ' + os.path.basename(f)
                    queue.append(g)
        write(listed)


def write(listed):
    with open(LIST, 'w') as out:
        for f in sorted(listed):
            if os.path.exists(f):
                out.write('%s: %s\n' % (f, listed[f]))


if __name__ == '__main__':
    main()
