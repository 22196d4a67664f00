# Makes R and the resource apk with Debian's aapt, and puts the AARs' classes in target/classes.
# maven-dependency-plugin has copied the AARs to target/aar; what aapt v1 cannot read in them is
# rewritten first.
import glob, os, re, shutil, subprocess, zipfile

T = 'target/'
res, pkgs = ['src/main/res'], []
for aar in sorted(glob.glob(T + 'aar/*.aar')):
    d = aar[:-4]
    shutil.rmtree(d, True)
    zipfile.ZipFile(aar).extractall(d)
    zipfile.ZipFile(d + '/classes.jar').extractall(T + 'classes')
    pkgs.append(re.search(r'package="([^"]+)"', open(d + '/AndroidManifest.xml').read())[1])
    if os.path.isdir(d + '/res'):
        res.append(d + '/res')

# Folders for API 31 and up name what the API 29 framework-res.apk lacks.
for d in glob.glob(T + 'aar/*/res/*-v3[0-9]'):
    shutil.rmtree(d)
files = glob.glob(T + 'aar/*/res/*/*.xml')
macros = {}
for f in files:
    macros.update(re.findall(r'<macro name="(\w+)">([^<]*)</macro>', open(f).read()))
for f in files:
    s = open(f).read()
    t = re.sub(r'<macro name.*?</macro>', '', s)
    t = re.sub(r'@macro/(\w+)', lambda m: macros[m[1]], t)
    t = re.sub(r'<dimen (name="\w+")>(\d+%)</dimen>', r'<item type="dimen" \1>\2</item>', t)
    t = t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    if t != s:
        open(f, 'w').write(t)

cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--extra-packages', ':'.join(pkgs),
       '-M', 'src/main/AndroidManifest.xml', '-I', '/usr/share/android-framework-res/framework-res.apk',
       '-J', T + 'gen', '-F', T + 'res.apk']
for r in res:
    cmd += ['-S', r]
# Attributes and ids that Material takes from libraries not shipped here are declared, as aapt
# names them, in one more values file.
extra = T + 'extra/values/'
os.makedirs(extra, exist_ok=True)
os.makedirs(T + 'gen', exist_ok=True)
names = set()
while True:
    open(extra + 'extra.xml', 'w').write('<resources>%s</resources>' % ''.join(sorted(names)))
    aapt = subprocess.run(cmd + ['-S', T + 'extra'], capture_output=True, text=True)
    out = aapt.stderr
    found = {'<attr name="%s"/>' % n for n in re.findall(r"(?:name: attr|attribute) '(\w+)'", out)}
    found |= {'<item type="id" name="%s"/>' % n for n in re.findall(r"value '@id/(\w+)'", out)}
    if not found - names:
        break
    names |= found
if aapt.returncode:
    raise SystemExit(out)
