/*
 * Shows a notice form with a title, a body and one attachment, in two modes picked in onCreate by
 * whether the starting Intent carries an "id" extra. With an id, initInfo fetches that notice and
 * fills the fields. initview1 then makes the screen read-only and lets the user open the
 * attachment URL in WebViewActivity. Without an id, initview sets up publishing: the system picker
 * returns a file to onActivityResult, and the save button runs IScalick, which uploads that file
 * and, when the upload succeeds, calls initAddTell to post the notice. A successful add or update
 * returns result code 102 to the caller and finishes.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Bean.ImgBean;
import com.lanmevik.yusj.Bean.TellBean;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.Common.User;
import com.lanmevik.yusj.H5Activity.WebViewActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.UriToPath;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Both EditTexts register this activity as their TextWatcher, so a single afterTextChanged decides
 * whether save is enabled.
 */
public class TellActivity extends BaseActivity implements TextWatcher {


    @BindView(R.id.tv_tell_name_title)
    TextView tvTellNameTitle;
    @BindView(R.id.et_tell_name_title)
    EditText etTellNameTitle;
    @BindView(R.id.et_tell_name_info)
    EditText etTellNameInfo;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.rl_files_Chooser)
    RelativeLayout rlFilesChooser;
    @BindView(R.id.tv_files_Chooser)
    TextView tvFilesChooser;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    /**
     * Name sent with the multipart upload, taken from the picked file; set back to empty when the
     * attachment is removed.
     */
    private String upLoadFileName = "";
    /**
     * File picked in onActivityResult. Null means no attachment: IScalick then refuses to submit,
     * and in publish mode the file row can open the picker again.
     */
    private File upLoadFilePath = null;
    /**
     * Paths returned by the upload server; each successful upload replaces the whole list.
     */
    private List<String> imgData = new ArrayList<>();
    /**
     * Value sent as notice_fj. It stays empty until an upload succeeds.
     */
    private String imgDataString = "";
    /**
     * Notice loaded by initInfo; only set in view mode.
     */
    private TellBean.DataBean data;
    /**
     * Attachment address of a loaded notice. When it is non-empty, the file row opens a preview
     * instead of the picker.
     */
    private String url = "";

    @Override


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tell);
        ButterKnife.bind(this);
        // An "id" extra means an existing notice is shown; without it a new notice is composed.
        if (getIntent().getStringExtra("id") != null) {
            initInfo();
        } else {
            initview();
        }
    }

    /**
     * Loads the notice named by the "id" extra. token, tid and id are inherited session values,
     * sent as token, tid and uid, and type is fixed to "0". Both callbacks dismiss the progress
     * dialog before doing anything else, so it closes on every outcome.
     */
    private void initInfo() {
        showProgressDialog();
        OkHttpUtils.get().url("http://formapi.example/?s=User.Notice.selinfo")
                .addParams("id", getIntent().getStringExtra("id"))
                .addParams("type", "0")
                .addParams("token", token)
                .addParams("tid", tid)
                .addParams("uid", id)
                .build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        Log.e("initInfo", response);
                        try {
                            JSONObject object = new JSONObject(response);
                            // Success is signalled by the string value of "ret"; any other value
                            // shows the server's "msg". A missing "ret" or a malformed body throws
                            // and ends in the catch below.
                            if ("200".equals(object.getString("ret"))) {
                                TellBean data = new Gson().fromJson(response, new TypeToken<TellBean>() {
                                }.getType());
                                // The whole response is parsed a second time into TellBean. A null
                                // data block throws on the next line and also ends in the
                                // parse-failure toast.
                                TellActivity.this.data = data.getData();
                                etTellNameTitle.setText(TellActivity.this.data.getNotice_theme());
                                etTellNameInfo.setText(TellActivity.this.data.getNotice_content());
                                url = TellActivity.this.data.getNotice_fj();
                                // View-mode setup runs only after the fields and url are filled,
                                // because it reads url to choose between preview and picker.
                                initview1();
                            } else {
                                ToastUtil.toast(context, object.getString("msg"));
                            }

                        } catch (Exception e) {
                            ToastUtil.toast(context, "数据解析失败");
                        }
                    }
                });
    }

    /**
     * Configures read-only view mode. Some settings made early in this method are overridden later
     * in it: save ends up hidden, both fields are disabled and the delete icon is invisible, which
     * leaves the file row as the main control.
     */
    private void initview1() {
        save.setClickable(false);
        etTellNameTitle.addTextChangedListener(this);
        etTellNameInfo.addTextChangedListener(this);
        // A stored attachment replaces the row text with a preview label.
        if (!url.isEmpty()) {
            tvFilesChooser.setText("文件预览");
        }
        tvFilesChooser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // url is read at click time, so once it is cleared this row launches the picker
                // with request code 1.
                if (!url.isEmpty()) {
                    Intent intent = new Intent();
                    intent.setClass(context, WebViewActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "文件预览");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);

                } else {
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.setType("*/*");
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(i, 1);
                }


            }
        });
        if (!url.isEmpty()) {
            ivDelete.setVisibility(View.VISIBLE);
        }
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvFilesChooser.setText("");
                // Clearing url makes the next tap on the file row open the picker instead of the
                // preview.
                url = "";
                if (url.isEmpty()) {
                    ivDelete.setVisibility(View.GONE);
                }
            }
        });
        tvTitle.setText("查看公告");
        save.setVisibility(View.GONE);
        etTellNameTitle.setEnabled(false);
        etTellNameInfo.setEnabled(false);
        // This runs after the earlier visibility check, so the icon stays invisible in this mode
        // whatever url holds.
        ivDelete.setVisibility(View.INVISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // IScalick returns true as soon as it has sent the upload, not when the upload
                // finishes. initNoticeTell therefore sends whatever imgDataString holds at that
                // moment.
                if (IScalick()) {
                    initNoticeTell();
                }
            }
        });
    }

    /**
     * Sends the edited title and body to the update endpoint, with notice_uid taken from the "uid"
     * extra and notice_fj from imgDataString. When "ret" is "200" it shows a two-second message,
     * hands result code 102 back to the caller and closes the screen.
     */
    private void initNoticeTell() {
        showProgressDialog();
        OkHttpUtils.get().url("http://formapi.example/?s=User.Notice.upd")
                .addParams("token", token)
                .addParams("notice_tid", tid)
                .addParams("notice_uid", getIntent().getStringExtra("uid"))
                .addParams("notice_theme", etTellNameTitle.getText().toString())
                .addParams("notice_content", etTellNameInfo.getText().toString())
                .addParams("notice_fj", imgDataString)
                .build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        Log.e("baseResp", response);
                        try {
                            JSONObject object = new JSONObject(response);
                            if ("200".equals(object.getString("ret"))) {
                                showProgressDialog("修改成功", 2000);
                                setResult(102);
                                finish();
                            } else {
                                ToastUtil.toast(context, object.getString("msg"));
                            }

                        } catch (Exception e) {
                            ToastUtil.toast(context, "数据解析失败");
                        }
                    }
                });
    }

    /**
     * Configures publish mode: new-notice title, back arrow, watchers on both fields, and a file
     * row that opens the picker only while no file is held.
     */
    private void initview() {
        // Save stays greyed out until afterTextChanged sees both fields filled.
        save.setClickable(false);
        etTellNameTitle.addTextChangedListener(this);
        etTellNameInfo.addTextChangedListener(this);
        tvTitle.setText("发布公告");
        ivBack.setVisibility(View.VISIBLE);
        tvFilesChooser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once a file is picked, taps do nothing until the delete icon clears
                // upLoadFilePath.
                if (upLoadFilePath == null) {
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.setType("*/*");
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(i, 1);
                }
            }
        });
        // On Android, registering a click listener also marks save clickable. A tap can therefore
        // still reach IScalick with empty fields, where its checks return false without any
        // message.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The return value is ignored: IScalick starts the upload itself and, through its
                // callback, the publish request.
                IScalick();

            }
        });
    }

    /**
     * Validates the form and starts the submit. An empty body or title returns false silently;
     * with no picked file it toasts a request for an attachment and returns false. Otherwise it
     * posts the file as multipart field "filename[]" to User.photoUrl and returns true at once,
     * before the upload completes; the rest of the flow runs in the callback.
     */
    private boolean IScalick() {
        if (etTellNameInfo.getText().toString().isEmpty()) {
            return false;
        } else if (etTellNameTitle.getText().toString().isEmpty()) {
            return false;
        } else if (upLoadFilePath != null) {

            showProgressDialog();
            PostFormBuilder builder = OkHttpUtils.post()
                    .url(User.photoUrl);
            builder.addFile("filename[]", upLoadFileName, upLoadFilePath);
            builder.build()
                    .connTimeOut(60000)
                    .readTimeOut(60000)
                    .writeTimeOut(60000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            cancelProgressDialog();
                            ToastUtil.toast(context, "网络错误");
                            Log.e("baseResp", String.valueOf(e.getMessage()));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            cancelProgressDialog();
                            Log.e("baseResp11", response);
                            try {
                                JSONObject object = new JSONObject(response);
                                // The upload endpoint reports success under "code", whereas the
                                // notice endpoints use "ret".
                                if ("200".equals(object.getString("code"))) {
                                    ImgBean imgBean = new Gson().fromJson(response, new TypeToken<ImgBean>() {
                                    }.getType());
                                    imgData = imgBean.getData();
                                    // Reset before joining, so a second upload does not append to
                                    // the first. Entries are joined with no separator: ["a.jpg",
                                    // "b.jpg"] gives "a.jpgb.jpg", and a single path stays
                                    // unchanged.
                                    imgDataString = "";
                                    for (int i = 0; i < imgData.size(); i++) {
                                        imgDataString += imgData.get(i);
                                    }
                                    // Publishing starts only after imgDataString holds the
                                    // uploaded paths, since initAddTell sends it as notice_fj.
                                    initAddTell();
                                    ToastUtil.toast(context, object.getString("msg"));

                                } else {
                                    // optString falls back to the generic upload-failed text when
                                    // the failure body has no msg.
                                    ToastUtil.toast(context, object.optString("msg", "上传失败"));
                                }
                            } catch (Exception e) {
                                ToastUtil.toast(context, "上传失败");
                            }
                        }
                    });
            return true;
        } else {
            ToastUtil.toast(context, "请上传附件");
            return false;

        }
    }

    /**
     * Posts a new notice with the same parameters as initNoticeTell, but to the add endpoint; it
     * is called from the upload callback. On success it shows a two-second message, returns 102
     * and finishes.
     */
    private void initAddTell() {
        showProgressDialog();
        // The logged URL masks the token; all other values appear as typed.
        Log.e("initAddTell", "http://formapi.example/?s=User.Notice.add" + "&token=***" + "&notice_tid=" + tid + "&notice_uid=" + getIntent().getStringExtra("uid") + "&notice_theme=" + etTellNameTitle.getText().toString() + "&notice_content=" + etTellNameInfo.getText().toString() + "&notice_fj=" + imgDataString);
        OkHttpUtils.get().url("http://formapi.example/?s=User.Notice.add")
                .addParams("token", token)
                .addParams("notice_tid", tid)
                .addParams("notice_uid", getIntent().getStringExtra("uid"))
                .addParams("notice_theme", etTellNameTitle.getText().toString())
                .addParams("notice_content", etTellNameInfo.getText().toString())
                .addParams("notice_fj", imgDataString)
                .build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        Log.e("baseResp", response);
                        try {
                            JSONObject object = new JSONObject(response);
                            if ("200".equals(object.getString("ret"))) {
                                showProgressDialog("发布成功", 2000);
                                setResult(102);
                                finish();
                            } else {
                                ToastUtil.toast(context, object.getString("msg"));
                            }

                        } catch (Exception e) {
                            ToastUtil.toast(context, "数据解析失败");
                        }
                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after each edit of either field. Save gets the active background and becomes clickable
     * only when both title and body are non-empty; clearing either field puts it back in the
     * inactive state.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (etTellNameInfo.getText().toString().isEmpty() || etTellNameTitle.getText().toString().isEmpty()) {
            save.setBackgroundResource(R.drawable.login_bt_shape);
            save.setClickable(false);
        } else {
            save.setBackgroundResource(R.drawable.login_bt_yes_shape);
            save.setClickable(true);
        }
    }


    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Has the same value as the literal request code 1 used with the picker.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;
    private Uri imageUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code 1 with RESULT_OK is handled; a cancelled pick leaves the
        // current selection unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {//点击选择文件
            Uri uri = data.getData();
            if (uri != null) {
                // The content Uri is converted to a file-system path. A null path or a missing
                // file ends handling with nothing stored.
                String ph = UriToPath.getRealPathFromUri(this, uri);
                if (ph != null) {
                    File file = new File(ph);
                    if (file.exists()) {
                        upLoadFilePath = file;
                        upLoadFileName = upLoadFilePath.getName();
                        Log.e("onActivityResult", String.valueOf(upLoadFilePath));
                        tvFilesChooser.setText(upLoadFileName);
                        if (upLoadFilePath != null) {
                            ivDelete.setVisibility(View.VISIBLE);
                        }
                        // Replaces any earlier delete listener, including the one set in view
                        // mode, with one that clears the picked file.
                        ivDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvFilesChooser.setText("");
                                upLoadFileName = "";
                                // Setting the file to null lets the publish-mode file row open the
                                // picker again, and makes IScalick ask for an attachment.
                                upLoadFilePath = null;
                                if (upLoadFilePath == null) {
                                    ivDelete.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                }
            }
        }

    }
}
