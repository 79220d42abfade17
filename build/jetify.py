#!/usr/bin/env python3
"""Build step: rewrites support-library class names to their AndroidX names in the constant pool of the
given class files (what the Android Gradle plugin's jetifier does), for served AARs compiled against the
support library (SmartRefreshLayout, arouter-api)."""
import struct
import sys

MAP = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
    ("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"),
    ("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]
MAP += [(a.replace("/", "."), b.replace("/", ".")) for a, b in MAP]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(path):
    data = open(path, "rb").read()
    count = struct.unpack(">H", data[8:10])[0]
    out = [data[:10]]
    pos, i, changed = 10, 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            s = data[pos + 3:pos + 3 + n]
            t = s
            for a, b in MAP:
                t = t.replace(a.encode(), b.encode())
            changed |= t != s
            out.append(bytes([1]) + struct.pack(">H", len(t)) + t)
            pos += 3 + n
        else:
            size = SIZES[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
            if tag in (5, 6):
                i += 1
        i += 1
    out.append(data[pos:])
    if changed:
        open(path, "wb").write(b"".join(out))


for p in sys.argv[1:]:
    jetify(p)
