// Stand-in for the Qiyu SDK's TFragment, the base of its fragments.
package com.qiyukf.unicorn.ysfkit.uikit.common.fragment;

import androidx.fragment.app.Fragment;

public class TFragment extends Fragment {
}
