/*
 * Shows images full screen in a pager. start packs a list of image URLs and a start index into an
 * intent, and setupPager, called from onCreate, reads them back to build a view pager over a
 * recycler-backed adapter. With more than one image, the activity listens for page changes and
 * keeps a "current/total" label up to date. Tapping an image closes the screen with its exit
 * transition.
 */
package com.brivonix.sgh.mvp.ui.store;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.ui.adapter.ImagePreviewAdapter;
import com.brivonix.sgh.mvp.ui.adapter.RecyclerPagerAdapter;

import statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImagePreviewActivity extends FragmentActivity implements ViewPager.OnPageChangeListener {


    /**
     * Does nothing for a null or empty list. Intent extras need an ArrayList, so an existing
     * ArrayList is passed as it is and any other list is copied into one.
     */
    public static void start(Context context, List<String> imgList, int position) {
        if (imgList == null || imgList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);

        // 图片过多时只传当前这一张
        if (imgList.size() > 2000) {
            // Above 2000 entries only the image at position is sent, as a one-element list; the
            // index extra still carries the original position.
            imgList = Collections.singletonList(imgList.get(position));
        }

        if (imgList instanceof ArrayList) {
            intent.putExtra("imageList", (ArrayList<String>) imgList);
        } else {
            intent.putExtra("imageList", new ArrayList<>(imgList));
        }
        intent.putExtra("imageIndex", position);
        // Starting from a context that is not an activity requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private ViewPager viewPager;
    private TextView indexView;

    private ImagePreviewAdapter adapter;

    private void onImageClick(String url, PhotoView photoView) {
        // Guards against starting the exit transition again when the screen is already finishing
        // or destroyed.
        if (!isFinishing() && !isDestroyed()) {
            finishAfterTransition();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427544);

        StatusBarUtils.setTranslucent(this);

        viewPager = findViewById(R.id.viewPager2);
        indexView = findViewById(R.id.tv_index);
        setupPager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewPager.removeOnPageChangeListener(this);
    }

    protected void setupPager() {
        Intent intent = getIntent();
        ArrayList<String> imgList = intent.getStringArrayListExtra("imageList");
        // A missing or empty list ends the activity at once, so launching it without start shows
        // nothing.
        if (imgList == null || imgList.isEmpty()) {
            finish();
            return;
        }

        adapter = new ImagePreviewAdapter(2131427545, imgList);
        viewPager.setAdapter(new RecyclerPagerAdapter(adapter));

        // With a single image the label keeps its layout visibility and no page listener is added.
        if (imgList.size() != 1) {
            indexView.setVisibility(View.VISIBLE);
            viewPager.addOnPageChangeListener(this);
            int imageIndex = intent.getIntExtra("imageIndex", 0);
            // An index at or past the end is ignored and the pager stays on the first page;
            // onPageSelected is called directly so the label matches the starting page.
            if (imageIndex < imgList.size()) {
                viewPager.setCurrentItem(imageIndex);
                onPageSelected(imageIndex);
            }
        }
        adapter.setOnItemClickListener(this::onImageClick);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onPageSelected(int position) {
        // Evaluation runs left to right, so position + 1 is summed before concatenation; position
        // 2 of 5 images shows "3/5".
        indexView.setText(position + 1 + "/" + adapter.getItemCount());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


}
