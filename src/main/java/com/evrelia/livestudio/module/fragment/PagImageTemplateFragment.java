/*
 * Lists image templates in a vertical RecyclerView; the parent fills it by calling
 * bindImageTemplates once the home request returns.
 */
package com.evrelia.livestudio.module.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.common.BaseFragment;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagHomeData;
import com.evrelia.livestudio.bean.PagImageData;
import com.evrelia.livestudio.bean.PagVideoData;
import com.evrelia.livestudio.module.adapter.ImageTemplateCateAdapter;

public class PagImageTemplateFragment extends BaseFragment {


    RecyclerView rvTemplate;

    private ImageTemplateCateAdapter cateAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pag_img;
    }

    @Override
    public void initViews() {
        rvTemplate = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        cateAdapter = new ImageTemplateCateAdapter();
        rvTemplate.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTemplate.setAdapter(cateAdapter);
    }

    /**
     * Shows "data empty" when both the video and image sections are missing, and "imageData empty"
     * when only the image section is missing. Otherwise it binds the image section's template
     * list. initViews must have created the adapter first.
     */
    public void bindImageTemplates(PagHomeData pagHomeData) {
        final PagVideoData videoData = pagHomeData.getVideo();
        if (EmptyUtils.isEmpty(videoData) && pagHomeData.getImage() == null) {
            ToastUtils.show("data empty");
            return;
        }
        final PagImageData imageData = pagHomeData.getImage();
        if (imageData == null) {
            ToastUtils.show("imageData empty");
            return;
        }
        cateAdapter.bind(imageData.getPag_template());
    }
}
