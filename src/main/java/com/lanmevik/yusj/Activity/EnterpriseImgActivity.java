/*
 * Lets the user edit an enterprise's description and up to five photos, then saves them together
 * with the enterprise fields passed in through the launching Intent. pathImg holds five slots, and
 * an empty string marks a free slot; links is the non-empty subset shown by ImgAdapter and is
 * rebuilt from pathImg after every change. Clicking an empty slot opens a camera/gallery sheet
 * whose result is written into the stored position in onActivityResult, while clicking a filled
 * slot opens ShowPicture. Saving first uploads any local files through initGetImg, then
 * initGetupdateqy sends every field plus the comma-joined photo URLs.
 */
package com.lanmevik.yusj.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Adapter.ImgAdapter;
import com.lanmevik.yusj.Bean.ImgBean;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.Common.User;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.PhotoUtil;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.lanmevik.yusj.Tools.Tools;
import com.lanmevik.yusj.Tools.UriToPath;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class EnterpriseImgActivity  extends BaseActivity {

    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.tv_info_num)
    TextView tvInfoNum;
    @BindView(R.id.tv_img_num)
    TextView tvImgNum;

    /**
     * Holds five entries after initpath; an empty string is a free slot, otherwise a local file
     * path or a remote URL (on save, any entry containing http counts as remote).
     */
    private ArrayList<String> pathImg = new ArrayList<>();

    /**
     * Target file for the camera; openCamera replaces it with a fresh path before each capture,
     * and onActivityResult stores it in the chosen slot.
     */
    private String zsPath=Tools.getImgPath("psbXIANGCE");
    private ImgAdapter adapter;

    private final int SHOW_PIC_CODE=1001;
    /**
     * Request code shared by camera and gallery; typtPhoto (0 camera, 1 gallery) tells
     * onActivityResult which one answered.
     */
    private int PHOTO=10001;
    private int typtPhoto;
    /**
     * Slot in pathImg that the next picked photo fills, set when an empty slot is clicked.
     */
    private int position;
    private Bitmap imgbitmap;


    /**
     * Built on save in step with the filled front of pathImg: null for remote entries and the File
     * for local ones, so initGetImg can index both lists with the same i.
     */
    private List<File> image1 = new ArrayList<>();

    private List<String> imgData = new ArrayList<>();
    /**
     * Comma-joined URLs sent as xiangce; built from remote entries on save and extended with
     * uploaded URLs, with the trailing comma trimmed before sending.
     */
    private String imgDataString = "";

    private List<String> listImg = new ArrayList<>();


    private String QYtype;
    private String name;
    private String name_jc;
    private String pro;
    private String city;
    private String region;
    private String adress;
    private String gps;
    private String user;
    private String mall;

    /**
     * Non-empty entries of pathImg in slot order; this is the list the adapter displays.
     */
    private ArrayList<String> links = new ArrayList<>();

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_img);
        ButterKnife.bind(this);



        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();


        // Enterprise fields from the launching Intent, forwarded unchanged to the update request;
        // any absent extra stays null.
        QYtype=getIntent().getStringExtra("type");

        name=getIntent().getStringExtra("name");

        name_jc=getIntent().getStringExtra("name_jc");

        pro=getIntent().getStringExtra("pro");

        city=getIntent().getStringExtra("city");

        region=getIntent().getStringExtra("region");

        adress=getIntent().getStringExtra("adress");

        gps=getIntent().getStringExtra("gps");

        user=getIntent().getStringExtra("user");

        mall=getIntent().getStringExtra("mall");


        // initpath must run first so that initView can overwrite slots by index; initRecyclerview
        // then builds the adapter from the filled slots.
        initpath();
        initView();

        initRecyclerview();

    }

    private void initRecyclerview() {

        links.clear();

        // Copies only non-empty slots; e.g. [a, b, "", "", ""] gives links [a, b] and a count of
        // 2.
        for (int i = 0; i < pathImg.size(); i++) {

            if (!pathImg.get(i).isEmpty()) {

                links.add(pathImg.get(i));
            }
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);

        rvImg.setLayoutManager(gridLayoutManager);


        tvImgNum.setText(links.size()+"");
        adapter = new ImgAdapter(context,links,1);
        adapter.onGetData(new ImgAdapter.AdapterToActivity() {
            @Override
            public void onClick(RecyclerView recyclerView, int position){
                // Only a free slot starts picking; position is remembered because the result
                // arrives later in onActivityResult.
                if (pathImg.get(position).isEmpty()) {
                    EnterpriseImgActivity.this.position= position;
                    openCamera();
                }
            }
        });
        adapter.onOpenData(new ImgAdapter.AdapterToActivityOpen() {
            @Override
            public void onClick(RecyclerView recyclerView, ArrayList<String> links,int position) {
                Log.e("BottomViewHolder22",position+"==="+links+"==="+pathImg.get(position));
                takePhoto( position);
            }
        });

        adapter.onDeleteData(new ImgAdapter.AdapterToActivityDelete() {
            @Override
            public void onClick(RecyclerView recyclerView, ArrayList<String> links,int position) {
                EnterpriseImgActivity.this.links = links;

                // Removing the slot and appending an empty one keeps five slots and shifts later
                // photos forward, so filled slots stay contiguous from index 0; e.g. deleting
                // index 1 of [a, b, c, "", ""] gives [a, c, "", "", ""].
                pathImg.remove(position);

                pathImg.add("");

                Log.e("BottomViewHolder22",position+"");


               // the adapter removes the entry after this call, so links still counts it
               tvImgNum.setText((links.size() - 1)+"");

                adapter.deleteIMG(EnterpriseImgActivity.this.links);
                adapter.notifyDataSetChanged();
            }
        });
        rvImg.setAdapter(adapter);
        adapter.notifyDataSetChanged();


    }

    /**
     * Hands the viewer every slot, empty ones included, plus the index to show first.
     */
    private void takePhoto( int i) {
        Intent intent = new Intent(this,ShowPicture.class);
        intent.putExtra("position",i);
        intent.putExtra("aaa","aaa");
        intent.putExtra("position",i);
        intent.putExtra("paths",pathImg);
        startActivityForResult(intent,SHOW_PIC_CODE);
    }

    /**
     * Shows a bottom sheet with take-photo, choose-photo and cancel options, with ll_1 hidden and
     * ll_2 and ll_3 shown; each option dismisses the sheet before launching its Intent.
     */
    private void openCamera() {
        final Dialog dialog = new Dialog(context, R.style.ActionSheetDialogStyle);

        View view = LayoutInflater.from(context).inflate(R.layout.select_dialog, null);
        TextView takePhotoView = view.findViewById(R.id.takePhoto);
        TextView choosePhotoView = view.findViewById(R.id.choosePhoto);
        LinearLayout ll1 = view.findViewById(R.id.ll_1);
        LinearLayout ll2 = view.findViewById(R.id.ll_2);
        LinearLayout ll3 = view.findViewById(R.id.ll_3);

        ll1.setVisibility(View.GONE);
        ll2.setVisibility(View.VISIBLE);
        ll3.setVisibility(View.VISIBLE);


        TextView cancelView = view.findViewById(R.id.cancel);
        takePhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {

                    // A new path is used for each capture, and its parent directory is created,
                    // because the camera app writes straight to this file through EXTRA_OUTPUT.
                    zsPath=Tools.getImgPath("psb");
                    File file = new File(zsPath);
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                    }
                    Uri outputFileUri = Uri.fromFile(file);
                    Intent intent = new Intent();
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                    typtPhoto=0;
                    startActivityForResult(intent, PHOTO);
                } catch (Exception e) {
                    Log.e("Exception", e.getMessage());
                }
            }
        });
        choosePhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.putExtra("crop", true);
                intent.putExtra("return-data", true);
                typtPhoto=1;
                startActivityForResult(intent, PHOTO);
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;
        // Matching the display width makes the sheet span the full screen along the bottom edge.
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    private void initpath() {

        pathImg.clear();

        // Five slots cap the album at five photos.
        for (int i = 0; i <5; i++) {
            pathImg.add("");
        }
    }

    private void initView() {
        etInfo.setText(getIntent().getStringExtra("jj"));


        String img=getIntent().getStringExtra("img");



        if (img!=null&&!img.isEmpty()) {

            // Spaces are stripped before splitting on commas, so "a, b" fills slots 0 and 1 with a
            // and b, and later slots stay empty.
            listImg = Arrays.asList(img.replace(" ", "").split(","));


                for(int i=0;i<listImg.size();i++){

                    Log.e("BottomViewHolder11", listImg.get(i));

                    pathImg.set(i,listImg.get(i));

                }

            for(int i=0;i<pathImg.size();i++){

                Log.e("BottomViewHolder1122", pathImg.get(i));
            }

            initRecyclerview();
        }
        tvImgNum.setText(links.size()+"");
        // The character count starts from the prefilled text and is refreshed after every edit
        // through afterTextChanged.
        tvInfoNum.setText(etInfo.getText().length()+"");
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("企业资料");
        etInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvInfoNum.setText(s.toString().length()+"");

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and other request codes leave the slots untouched.
        if(resultCode==RESULT_OK){
            if(requestCode==PHOTO) {

                if (typtPhoto == 1) {
                    Uri uri = data.getData();

                    try {

                        // A gallery result comes back as a Uri that is turned into a file path; if
                        // that throws, UriToPath.getXiao is tried instead and its path is stored.
                        String path=UriToPath.getRealPathFromUri(context,uri);
                        File options = new File(path);

                        // The file is passed to PhotoUtil.imageEncode with 1024 before its path is
                        // stored; the camera branch passes true where this one passes false.
                        PhotoUtil.imageEncode(options, false, 1024);

                        pathImg.set(position, path);





                    } catch (Exception e) {
                        e.printStackTrace();

                        String path = UriToPath.getXiao(context, uri);

                        File options = new File(path);

                        PhotoUtil.imageEncode(options, false, 1024);

                        pathImg.set(position, path);


                    }

                }


                else {
                    // The camera wrote to zsPath, so that path fills the slot.
                    pathImg.set(position,zsPath);


                    PhotoUtil.imageEncode(new File(pathImg.get(position)), true, 1024);

                }

                showImg();
            }
        }
    }

    /**
     * Rebuilds links from pathImg the same way initRecyclerview does, but feeds the existing
     * adapter through addIMG instead of creating a new one.
     */
    private void showImg() {

        links.clear();

        for (int i = 0; i < pathImg.size(); i++) {

            if (!pathImg.get(i).isEmpty()) {

                links.add(pathImg.get(i));
            }
        }

        adapter.addIMG(links);
        adapter.notifyDataSetChanged();


        tvImgNum.setText(links.size()+"");

    }

    @OnClick({R.id.et_info, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_info:

                break;
            case R.id.save:

                // Resetting both collections lets save be pressed again after a failed request
                // without carrying over old entries.
                image1.clear();
                imgDataString = "";
                boolean upload = false;
                for (int i = 0; i < pathImg.size(); i++) {
                    if (!pathImg.get(i).isEmpty()) {
                        LogUtil.e("baseResp",pathImg.get(i));
                        // Adding a placeholder for each filled slot keeps image1 aligned with
                        // pathImg, which works because filled slots sit at the front; set then
                        // fills in the File for local paths.
                        image1.add(null);
                        if (!pathImg.get(i).contains("http")) {
                            File file = new File(pathImg.get(i));
                            image1.set(i, file);

                            upload = true;
                        } else {

                            // Remote URLs need no upload and go straight into the list.
                            imgDataString += pathImg.get(i) + ",";
                        }
                    }
                }
                // Example: slots [remote R, local L, "", "", ""] give image1 [null, L] and
                // imgDataString "R,", so L is uploaded and the server's URL U is appended, sending
                // "R,U"; with no local file, "R," is trimmed to "R" and the update runs directly.
                if (upload) {
                    initGetImg();
                } else {
                    if (!imgDataString.isEmpty()) {
                        imgDataString = imgDataString.substring(0, imgDataString.length() - 1);
                    }
                    initGetupdateqy();
                }



                break;
        }
    }

    /**
     * Posts every local file as a filename[] form part in one request with 60-second timeouts.
     * When code is "200", the returned URLs are appended to imgDataString, which already holds the
     * remote URLs, so uploaded URLs follow the existing ones whatever their slots were; the update
     * request runs next.
     */
    private void initGetImg() {


        showProgressDialog();
        PostFormBuilder builder = OkHttpUtils.post().url(User.photoUrl);
        for (int i = 0; i < image1.size(); i++) {
                // Remote slots hold null in image1, so this check keeps them out of the form.
                if (!pathImg.get(i).contains("http")) {

                    builder.addFile("filename[]", image1.get(i).getName(), image1.get(i));
                    LogUtil.e("baseResp",image1.get(i).getName() + "==" + image1.get(i));

                }
        }

             builder.build().connTimeOut(60 * 1000).readTimeOut(60 * 1000).writeTimeOut(60 * 1000).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                cancelProgressDialog();
                ToastUtil.toast(context, "网络错误");
                Log.e("baseResp", e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                cancelProgressDialog();
                Log.e("baseResp11", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Any other code shows the server's msg and stops before the update.
                    if ("200".equals(jsonObject.getString("code"))) {

                        ImgBean imgBean = new Gson().fromJson(response, new TypeToken<ImgBean>() {
                        }.getType());

                        imgData = imgBean.getData();

                        Log.e("baseResp11111", imgData.size() + "===");

                            for (int i = 0; i < imgData.size(); i++) {


                                imgDataString += imgData.get(i) + ",";


                                Log.e("baseResp11111", imgDataString + "===");

                            }
                            if(!imgDataString.isEmpty()) {

                               imgDataString = imgDataString.substring(0, imgDataString.length() - 1);
                        }

                        initGetupdateqy();


                    } else {
                        ToastUtil.toast(context, jsonObject.getString("msg"));
                    }
                } catch (Exception e) {

                }
            }

        });
    }

    /**
     * Sends the enterprise fields, description and photo list as GET query parameters; token, tid
     * and type come from fields not declared in this class.
     */
    private void initGetupdateqy() {


        showProgressDialog("正在保存...");


        Log.e("baseResp11",  "http://api.example/?s=User.Appuser.updateqy&token=" + "***" + "&tid=" + tid + "&type=" + type+ "&name=" + name +"&name_jc=" + name_jc+"&pro=" + pro+"&city=" + city+"&region=" + region+"&adress=" + adress+"&gps=" + gps+"&user=" + user+"&mall=" + mall+"&jianje=" + etInfo.getText().toString()+"&xiangce=" + imgDataString);

                OkHttpUtils
                .get()
                .url(  "http://api.example/?s=User.Appuser.updateqy")
                .addParams("token", token)
                .addParams("tid", tid)
                .addParams("type", type)
                .addParams("name", name)
                .addParams("name_jc", name_jc)
                .addParams("pro", pro)
                .addParams("city", city)
                .addParams("region", region)
                .addParams("adress", adress)
                .addParams("gps", gps)
                .addParams("user", user)
                .addParams("mall", mall)
                .addParams("jianje", etInfo.getText().toString())
                .addParams("xiangce", imgDataString)

                .build().connTimeOut(60 * 1000).readTimeOut(60 * 1000).writeTimeOut(60 * 1000)

                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();


                        Log.e("baseResp",response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // This endpoint reports success under ret rather than the code field
                            // used by the upload; on "200", control passes to showProgressDialog3
                            // with MainActivity and 2000.
                            if ("200".equals(jsonObject.getString("ret"))) {

                                showProgressDialog3("修改成功！","即将跳转到通讯录","......", 2000,MainActivity.class,0,true);

                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }
}
