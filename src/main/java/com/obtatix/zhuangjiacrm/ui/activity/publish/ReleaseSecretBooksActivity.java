// 发布秘籍: the guide page opened from the publish-a-farm steps (its text is in the layout).
package com.obtatix.zhuangjiacrm.ui.activity.publish;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;

public class ReleaseSecretBooksActivity extends BaseActivity {

    @Override
    public int setLayoutId() {
        return R.layout.activity_release_secret_books;
    }

    @Override
    public String setTitle() {
        return "发布秘籍";
    }
}
