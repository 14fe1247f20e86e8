/*
 * Shows uploaded or picked images, each with a delete icon whose visibility is fixed for the whole
 * adapter by the constructor flag. Both constructors register the delete icon for child clicks, so
 * a child-click listener set by the caller receives taps on it.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.ImageBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class UploadImgAdapter extends BaseQuickAdapter<ImageBean,BaseViewHolder> {

    /**
     * Defaults to false, so the no-argument constructor leaves every delete icon hidden.
     */
    private boolean showDel=false;

    public UploadImgAdapter(){
        super(R.layout.item_list_upload_img);

        addChildClickViewIds(R.id.iv_delete);
    }
    public UploadImgAdapter(boolean showDel){
        super(R.layout.item_list_upload_img);

        this.showDel=showDel;
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImageBean item) {

        ImageLoadUtils.loadImage(holder.getView(R.id.iv_pic),item.getImg());

        // With false the icon is made invisible, not gone, so it still takes up space and rows
        // keep the same size either way.
        holder.setVisible(R.id.iv_delete,showDel);
    }
}
