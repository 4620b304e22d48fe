"""Rewrites an unpacked AAR's values so that Debian's aapt (v1) links them: inside a declare-styleable a repeated
<attr> is dropped, and an <attr name="android:..."> loses its format."""
import os, re, sys

for root, _, files in os.walk(sys.argv[1]):
    if not os.path.basename(root).startswith("values"):
        continue
    for name in files:
        path = os.path.join(root, name)
        text = open(path, encoding="utf-8").read()

        def fix(block):
            seen = set()
            def attr(m):
                tag = m.group(0)
                n = re.search(r'name="([^"]+)"', tag).group(1)
                if n in seen:
                    return ""
                seen.add(n)
                if n.startswith("android:"):
                    tag = re.sub(r'\s+format="[^"]*"', "", tag)
                return tag
            return re.sub(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', attr, block.group(0), flags=re.S)

        new = re.sub(r'<declare-styleable\b.*?</declare-styleable>', fix, text, flags=re.S)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)
