/*
 * Lists the private albums of one media type in a two-column grid that ends with a create-album
 * tile, and lets the user create, open, rename and delete albums. Each album is a database row
 * plus a folder of the same name under spaceDir. The route extra mediaType sets the title, filters
 * the query and tags new albums. onCreate injects and binds before ensureSpaceDir, initView and
 * loadSpaces, because those read mediaType, the bound views and the adapter. loadSpaces runs again
 * on every resume, so the list is re-read from the database each time the screen returns.
 */
package com.yy.encryt_media.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yy.base.BaseActivity;
import com.yy.base.BaseApplication;
import com.yy.base.utils.SpacesItemDecoration;
import com.yy.encryt_media.R;
import com.yy.encryt_media.adapter.PrivateSpaceAdapter;
import com.yy.encryt_media.dbentity.PhotoListItemEntity;
import com.yy.encryt_media.dbentity.PrivateSpaceEntity;
import com.yy.encryt_media.dialog.BottomDialog;
import com.yy.encryt_media.greendaodb.PhotoListItemEntityDao;
import com.yy.encryt_media.greendaodb.PrivateSpaceEntityDao;

import java.io.File;
import java.util.List;

import app.common.util.ToastUtils;
import app.common.util.UserSession;
import app.common.data.local.DaoManager;
import app.update.download.FileUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.greendao.query.QueryBuilder;

@Route(path = "/encryt/PRIVATE_SPACE")
public class PrivateSpaceActivity extends BaseActivity {

    /**
     * Album type taken from the route extra: 0 gives the video title and any other value the
     * picture title.
     */
    @Autowired(name = "encryt_arouter_key")
    public int mediaType;

    @BindView(R.id.ps_rlv)
    public RecyclerView psRlv;
    @BindView(R.id.mTitleTv)
    public TextView mTitleTv;

    public PrivateSpaceAdapter adapter;

    /**
     * Root folder for all album folders; ensureSpaceDir sets it in onCreate, before any dialog can
     * use it.
     */
    public File spaceDir;
    /**
     * Both DAOs are fetched again on each loadSpaces call, and onCreate runs that before any click
     * handler can read them.
     */
    public PhotoListItemEntityDao photoDao;
    public PrivateSpaceEntityDao spaceDao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveEnabled(false);
        setContentView(R.layout.activity_private_space);

        // Injection must come before initView, which reads mediaType for the title.
        ARouter.getInstance().inject(this);
        // Binding must precede initView, which dereferences psRlv and mTitleTv.
        ButterKnife.bind(this);
        ensureSpaceDir();
        initView();
        loadSpaces();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadSpaces();
    }


    @OnClick({R.id.ps_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ps_back) {
            finish();
        }
    }

    public final void ensureSpaceDir() {
        // mkdir creates only this last level, which is enough because getFilesDir returns an
        // existing directory.
        spaceDir = new File(this.getFilesDir(), ".private_space");
        if (!spaceDir.exists()) {
            spaceDir.mkdir();
        }
    }

    public void initView() {
        mTitleTv.setText(mediaType == 0 ? "私密视频" : "私密图片");

        // Starts empty; loadSpaces supplies the list right after initView.
        adapter = new PrivateSpaceAdapter(null);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        psRlv.setLayoutManager(layoutManager);
        psRlv.setAdapter(adapter);
        psRlv.addItemDecoration(new SpacesItemDecoration(20, 20));

        // Child-view clicks open the rename and delete menu for that position; plain item clicks
        // open or create an album.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
        //设置item点击监听
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
    }


    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The placeholder tile is recognised by its getCoverPath matching the create-album string,
        // not by its position.
        PrivateSpaceEntity item = this.adapter.getData().get(position);
        if (getString(R.string.chuangjianxinxiangce).equals(item.getCoverPath())) {//创建新相册
            // getItemCount() includes the placeholder. With a limit of 10 the dialog opens only
            // while 9 or fewer albums exist, so at most 10 can be created.
            if (adapter.getItemCount() <= UserSession.getToolConfigResponse().getConfigVo().getFolderMaxNum()) {
                showCreateFolderDialog();
            } else {
                showToast(String.format("最多只能创建%s个文件哦", UserSession.getToolConfigResponse().getConfigVo().getFolderMaxNum()));
            }
            return;
        }
        // Opens the photo list for the album. It passes the album's folder path (spaceDir plus
        // getCoverPath), the entity itself and mediaType under the same key this screen read it
        // from.
        ARouter.getInstance()
                .build("/encryt/photoList")
                .withString("currentDirPathKey", spaceDir.getAbsolutePath() + "/" + item.getCoverPath())
                .withParcelable("PRIVATE_SPACE_ID", item)
                .withInt("encryt_arouter_key", mediaType)
                .navigation();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        showItemMenu(this.adapter, position);
    }

    public final void showCreateFolderDialog() {
        BottomDialog bottomDialog = new BottomDialog(this);
        bottomDialog.setListener(new BottomDialog.OnCreateListener() {
            @Override
            public void onConfirm(int destViewId) {
                // Names are trimmed, so " a " and "a" count as the same name, and an all-space
                // name is rejected as empty.
                String name = bottomDialog.etPhotoName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast(getString(R.string.xiangcemingbunengweikong));
                    return;
                }
                //检查有没有重名
                QueryBuilder<PrivateSpaceEntity> builder = spaceDao.queryBuilder();
                builder.where(PrivateSpaceEntityDao.Properties.SpaceName.eq(name));
                PrivateSpaceEntity spaceEntity = builder.limit(1).unique();
                if (spaceEntity != null) {
                    showToast(getString(R.string.wenjianjiayicunzai));
                    return;
                }
                // The new row goes in at index 0, ahead of existing albums, so the placeholder
                // stays last. The folder is then created under spaceDir with the same name.
                PrivateSpaceEntity entity = new PrivateSpaceEntity(null, "", name, "", mediaType);
                spaceDao.insert(entity);
                adapter.addData(0, entity);
                File file = new File(spaceDir, name);
                file.mkdir();
            }
        });
        bottomDialog.show();
    }

    /**
     * Result of the last query plus the placeholder; it is handed to the adapter as its list.
     */
    public List<PrivateSpaceEntity> spaceList;

    public void loadSpaces() {
        photoDao = DaoManager.getInstance().getDaoSession().getPhotoListItemEntityDao();

        spaceDao = DaoManager.getInstance().getDaoSession().getPrivateSpaceEntityDao();
        QueryBuilder<PrivateSpaceEntity> builder = spaceDao.queryBuilder();
        builder.where(PrivateSpaceEntityDao.Properties.Type.eq(mediaType));
        // Only albums of the current mediaType are listed.
        spaceList = builder.list();

        // The placeholder is always appended last, so the create tile ends the grid and
        // getItemCount includes it.
        spaceList.add(new PrivateSpaceEntity(null, "", getString(R.string.chuangjianxinxiangce), "", mediaType));
        adapter.setList(spaceList);
    }

    /**
     * 文件夹重命名和删除的底部菜单
     */
    public final void showItemMenu(BaseQuickAdapter adapter, int position) {
        Dialog dialog = new Dialog(this, R.style.BottomDialogTheme);
        View contentView = View.inflate(this, R.layout.dialog_bottom_choose_item, null);
        //进行设置内容布局
        dialog.setContentView(contentView);

        //获取到底部对话框所依赖的activity中的window
        Window window = dialog.getWindow();
        //设置对话框出现在 底部
        window.setGravity(Gravity.BOTTOM);
        // 设置对话框的动画为自定义动画
        window.setWindowAnimations(R.style.filterBottomDialogStyle);
        // 设置对话框的宽高
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //背景透明度
        window.setDimAmount(0.7f);

        // Shown before the listeners are attached; findViewById on the dialog works once its
        // content view is set.
        dialog.show();

        //设置重命名监听
        dialog.findViewById(R.id.bottom_rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRenameDialog();
                dialog.dismiss();
            }

            // Prefills the name field with the album's current getCoverPath value and puts the
            // cursor at its end.
            public final void showRenameDialog() {
                BottomDialog bottomDialog = new BottomDialog(PrivateSpaceActivity.this);
                bottomDialog.titleTv.setText(R.string.chouxinmingming);
                PrivateSpaceEntity entity = (PrivateSpaceEntity) adapter.getData().get(position);
                bottomDialog.etPhotoName.setText(entity.getCoverPath());
                bottomDialog.etPhotoName.setSelection(entity.getCoverPath().length());
                bottomDialog.setListener(new BottomDialog.OnCreateListener() {
                    @Override
                    public void onConfirm(int destViewId) {
                        String newName = bottomDialog.etPhotoName.getText().toString().trim();
                        if (newName.length() == 0) {
                            ToastUtils.show(BaseApplication.getContext(), "文件名不可为空，请输入文件名。");
                            return;
                        }
                        //检查此文件夹是否重名
                        QueryBuilder<PrivateSpaceEntity> builder = spaceDao.queryBuilder();
                        builder.where(PrivateSpaceEntityDao.Properties.SpaceName.eq(newName));
                        PrivateSpaceEntity existing = builder.limit(1).unique();
                        if (existing != null) {
                            showToast(getString(R.string.wenjianjiayicunzai));
                            return;
                        }
                        //修改文件夹同名
                        String oldName = entity.getCoverPath();
                        String newPath = spaceDir.getAbsolutePath() + "/" + newName;
                        String oldPath = spaceDir.getAbsolutePath() + "/" + oldName;
                        File oldFile = new File(oldPath);
                        // The folder is renamed before any database change, so a failed rename
                        // leaves the rows and the folder untouched.
                        boolean rename = oldFile.renameTo(new File(newPath));
                        if (!rename) {
                            showToast("重命名失败，请重试");
                            return;
                        }

                        //修改封面名
                        entity.setCoverPath(newName);
                        // Each photo keeps its file name and gets the new folder, for example
                        // spaceDir/old/a.jpg becomes spaceDir/new/a.jpg.
                        List<PhotoListItemEntity> photos = entity.getPhotos();
                        for (PhotoListItemEntity item : photos) {
                            String image = item.getPath();
                            String[] photoPath = image.split(File.separator);
                            String photoName = photoPath[photoPath.length - 1];
                            item.setPath(spaceDir.getPath() + File.separator + newName + File.separator + photoName);
                            photoDao.update(item);
                        }
                        entity.clearPhotos();
                        spaceDao.update(entity);
                        // Replaces the entry at the same position in the activity's adapter;
                        // notifyDataSetChanged then redraws the grid.
                        PrivateSpaceActivity.this.adapter.setData(position, entity);
                        showToast("重命名成功");
                        adapter.notifyDataSetChanged();
                    }
                });
                bottomDialog.show();
            }
        });

        // The delete entry opens a confirmation dialog whose confirm button calls deleteItem and
        // closes both dialogs.
        dialog.findViewById(R.id.bottom_delete).setOnClickListener(new DeleteAlbumListener(this, adapter, position, dialog));

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Removes the album's photo rows by PseId, then the album row, then the adapter entry, and
     * finally its folder on disk.
     */
    public final void deleteItem(BaseQuickAdapter adapter, int position) {
        PrivateSpaceEntity privateSpaceEntity = (PrivateSpaceEntity) adapter.getData().get(position);
        QueryBuilder<PhotoListItemEntity> queryBuilder = DaoManager.getInstance().getDaoSession().getPhotoListItemEntityDao().queryBuilder();
        queryBuilder.where(PhotoListItemEntityDao.Properties.PseId.eq(privateSpaceEntity.getId()));
        // Deletes the matching rows in one statement; entities already loaded stay in the
        // session's identity scope.
        queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();

        spaceDao.delete(privateSpaceEntity);

        // Removing the entry shifts later items, including the placeholder, one place left.
        adapter.remove(position);
        adapter.notifyDataSetChanged();
        FileUtils.deleteFile(new File(spaceDir, privateSpaceEntity.getCoverPath()).getAbsolutePath());
        showToast(getString(R.string.shanchuchenggong));
    }
}
