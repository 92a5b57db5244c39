/*
 * A ViewPager pages through the URL list passed in the intent, building one ImageView per page
 * through GlideUtils and removing it when the pager drops it. A page-change listener keeps an
 * "n/total" title in step with the page shown. The optional download button takes whichever page
 * is shown at tap time and fetches its URL with OkGo into the public Pictures directory, with the
 * loading indicator on for the length of the request. "PicList" is read without a null check by
 * getCount and the title, so the caller has to supply it.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GlideUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.List;

/**
 * Full-size pictures "PicList", opened at "currentPos"; with "xiazai" the shown one can be saved
 * into the Pictures folder.
 */
public class ImgDetailActivity extends BaseActivity {

    List<String> picList;
    ViewPager vpImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_detail);
        picList = getIntent().getStringArrayListExtra("PicList");
        vpImg = findViewById(R.id.vp_img);
        vpImg.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return picList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImgDetailActivity.this);
                GlideUtils.loadImageView(ImgDetailActivity.this, picList.get(position), R.mipmap.img_default_image, imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The key handed back is the view added in instantiateItem, so it can be cast and
                // removed directly.
                container.removeView((View) object);
            }
        });
        vpImg.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the third of five pictures reads "3/5".
                setTitle((position + 1) + "/" + picList.size());
            }
        });
        // The start page's title is written explicitly just below; with no "currentPos" this is 0
        // and the title reads "1/n".
        int currentPos = getIntent().getIntExtra("currentPos", 0);
        vpImg.setCurrentItem(currentPos);
        setTitle((currentPos + 1) + "/" + picList.size());
        View txtXiazai = findViewById(R.id.txt_xiazai);
        // The button is hidden unless the caller passes "xiazai" as true.
        txtXiazai.setVisibility(getIntent().getBooleanExtra("xiazai", false) ? View.VISIBLE : View.GONE);
        txtXiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download(picList.get(vpImg.getCurrentItem()));
            }
        });
    }

    private void download(String url) {
        loading(true);
        String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
        // The file is written under dir, and the path toasted on success is taken from the
        // response body.
        OkGo.<File>get(url).execute(new FileCallback(dir, null) {
            @Override
            public void onSuccess(Response<File> response) {
                loading(false);
                toast("图片已保存到" + response.body().getPath());
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                loading(false);
                toast("下载失败");
            }
        });
    }
}
