/*
 * Shows an About screen with a QR code that encodes the download URL from an upgrade check, and
 * lets the user share a web page to WeChat. initView asks UpgradeViewModel for upgrade info and
 * hands the first usable result to a single-thread executor. That worker measures the tagline,
 * builds the QR bitmap with createQrCode (tagline via drawAppName, launcher icon via
 * overlayBitmap) and posts it to mImageView on the UI thread. qrBitmap is the shared state that
 * gates sharing: the image click and onShare both refuse until it is set and WeChat is installed,
 * and only then does showShareDialog let the user pick chat or moments. shareToWeChat takes its
 * link from the activity-scoped ServerMessageViewModel loaded in initData and its thumbnail from
 * compressToSize.
 */
package obtedex.com.obtedex.ui.fragment;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import obtedex.com.obtedex.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.base.BaseFragment;
import app.viewmodel.ServerMessageViewModel;
import app.viewmodel.UpgradeViewModel;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.model.AppUpgrade;
import obtedex.com.obtedex.model.Result;

public class AboutUsFragment extends BaseFragment {

    public ImageView mImageView;
    public ImageView about_us_main;

    /**
     * Filled by getTextBounds on the worker thread before createQrCode runs, then read by
     * drawAppName to centre the tagline.
     */
    public Rect textBounds = new Rect();
    public Paint textPaint = new Paint();
    public AppUpgrade upgrade;

    public Bitmap qrBitmap;
    public ServerMessageViewModel shareViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.frag_about_us;
    }

    @Override
    public void initView() {
        // Local executor for one QR job. It is shut down after that job, so a later upgrade
        // emission that arrives once it is shut down stops at the isShutdown check below and no
        // second bitmap is built.
        ExecutorService threadPool = Executors.newSingleThreadExecutor();
        UpgradeViewModel viewModel = ViewModelProviders.of(this).get(UpgradeViewModel.class);
        viewModel.checkUpgrade();
        viewModel.upgradeInfo.observe(this, new Observer<Result<AppUpgrade>>() {
            @Override
            public void onChanged(Result<AppUpgrade> appUpgradeResult) {
                // Empty results are ignored, so the QR code is built only from a real upgrade
                // record.
                if (appUpgradeResult == null || appUpgradeResult.getContent() == null) {
                    return;
                }
                upgrade = appUpgradeResult.getContent();
                if (threadPool.isShutdown()) {
                    return;
                }
                // Resources are fetched here on the main thread while the fragment is attached;
                // the worker only uses this reference.
                Resources res = getResources();
                threadPool.execute(() -> {
                    textPaint.setTextSize(ConvertUtils.dp2px(12.0F));
                    textPaint.setDither(true);
                    textPaint.setAntiAlias(true);
                    // The paint must be sized and the bounds measured before createQrCode, because
                    // drawAppName inside it positions the text from textBounds; 13 is the full
                    // character count of the tagline.
                    textPaint.getTextBounds("通信工程综合解决方案供应商", 0, 13, textBounds);

                    int size = ConvertUtils.dp2px(200.0F);
                    qrBitmap = createQrCode(upgrade.getUrl(), size, size,
                            BitmapFactory.decodeResource(res, R.mipmap.ic_launcher));
                    // A null bitmap (empty URL or an encoding failure) leaves qrBitmap null, which
                    // both share paths report to the user as a failed QR code.
                    if (qrBitmap == null) {
                        threadPool.shutdown();
                        return;
                    }

                    // Views may only be touched on the UI thread, and getActivity is null once the
                    // fragment is detached; in that case the bitmap is kept but not shown.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> mImageView.setImageBitmap(qrBitmap));
                    }

                    threadPool.shutdown();
                });
            }
        });

        // Same checks as onShare: a missing QR code or a missing WeChat app each shows a toast
        // instead of the dialog.
        about_us_main.setOnClickListener(v -> {
            if (qrBitmap == null) {
                ToastUtils.showShort("分享二维码生成失败, 请重新进入当前页面重试");
                return;
            }
            if (!App.wxApi.isWXAppInstalled()) {
                ToastUtils.showShort(R.string.err_wechat);
                return;
            }
            showShareDialog();
        });
    }

    @Override
    public void initData() {
        // Scoped to the activity, so the share URL fetched here is the value shareToWeChat later
        // reads from serverMessage.
        shareViewModel = ViewModelProviders.of(getActivity()).get(ServerMessageViewModel.class);
        shareViewModel.loadServerMessage();
    }

    /**
     * Returns null for a null or empty text, or when the encoder throws WriterException. Otherwise
     * it returns a widthPix by heightPix black-and-white bitmap with the tagline drawn at the
     * bottom and, when icon is non-null, the icon in the middle.
     */
    public Bitmap createQrCode(String text, int widthPix, int heightPix, Bitmap icon) {
        try {
            if (text == null || "".equals(text)) {
                return null;
            }

            // 配置参数
            Map<com.google.zxing.EncodeHintType, Object> hst = new HashMap<>();
            // UTF-8 lets non-ASCII text in the URL encode correctly, and level H below keeps the
            // most redundancy, which matters because overlayBitmap covers the centre with the
            // logo.
            hst.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "utf-8");
            //容错性:default:L,最低:L（7%）,较低:M（15%）,较高:Q（25%）,最高:H（30%）
            hst.put(com.google.zxing.EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            // 生成二维矩阵
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE,
                    widthPix, heightPix, hst);

            // Row-major pixel buffer: module (x, y) lands at y * widthPix + x, so with widthPix
            // 600 the point (10, 2) is index 1210.
            int[] pixels = new int[widthPix * heightPix];

            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        //黑色块
                        pixels[y * widthPix + x] = Color.BLACK;
                    } else {
                        //空白块
                        pixels[y * widthPix + x] = Color.WHITE;
                    }
                }
            }
            // The pixels are copied in first, so the text and logo drawn afterwards end up on top
            // of the QR modules.
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_4444);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

            drawAppName(bitmap);

            return (icon != null ? overlayBitmap(bitmap, icon) : bitmap);
        } catch (com.google.zxing.WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 绘制文字到底部居中
     *
     * @param bitmap 图片
     */
    public final void drawAppName(Bitmap bitmap) {
        // x centres the measured text, so a 600-pixel-wide bitmap with 300-pixel-wide text starts
        // drawing at 150; y puts the baseline half the text height above the bottom edge.
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText("通信工程综合解决方案供应商",
                (bitmap.getWidth() - textBounds.width()) / 2,
                bitmap.getHeight() - textBounds.height() / 2,
                textPaint);
    }

    /**
     * 在二维码中间添加Logo图案
     */
    public final Bitmap overlayBitmap(Bitmap qrBitmap, Bitmap logo) {
        Bitmap result = null;
        if (qrBitmap == null) {
            return null;
        }
        if (logo == null) {
            return qrBitmap;
        }

        int qrWidth = qrBitmap.getWidth();
        int qrHeight = qrBitmap.getWidth();

        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        // An empty QR bitmap yields null, while an empty logo returns the QR bitmap unchanged.
        if (qrWidth == 0 || qrHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return qrBitmap;
        }
        //logo大小为二维码整体大小的1/5
        float scaleFactor = qrWidth * 1.0f / 5 / logoWidth;
        // The logo is scaled to a fifth of the QR width: with a 600-pixel QR and a 192-pixel logo,
        // scaleFactor is 600 / 5 / 192 = 0.625, so the logo is drawn 120 pixels wide.
        Bitmap bitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_4444);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // Scaling about the centre and then drawing the logo at its unscaled centred position
            // keeps it centred. In the example the logo starts at x 204, which maps to 300 + (204
            // - 300) * 0.625 = 240, and it ends at 360.
            canvas.scale(scaleFactor, scaleFactor, qrWidth / 2, qrHeight / 2);
            canvas.drawBitmap(logo, (qrWidth - logoWidth) / 2, (qrHeight - logoHeight) / 2, null);
            result = bitmap;
        } catch (Exception e) {
            e.getStackTrace();
        }

        // If drawing threw, result is still null and the caller gets null.
        return result;
    }

    /**
     * Bound to the share button by the view binding; it applies the same checks as the image
     * click.
     */
    public void onShare() {
        if (qrBitmap == null) {
            ToastUtils.showShort("分享二维码生成失败, 请重新进入当前页面重试");
            return;
        }
        if (!App.wxApi.isWXAppInstalled()) {
            ToastUtils.showShort(R.string.err_wechat);
            return;
        }

        showShareDialog();
    }

    public final void showShareDialog() {
        // Item tags 0 and 1 (the third argument) come back through getTag in the click listener
        // and pick the WeChat scene.
        QMUIBottomSheet.BottomGridSheetBuilder builder = new QMUIBottomSheet.BottomGridSheetBuilder(getActivity());
        builder.addItem(R.drawable.go_share_wechat, "分享到微信", 0, 0);
        builder.addItem(R.drawable.go_share_wechat_moments, "分享到朋友圈", 1, 0);
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View shareView) {
                dialog.dismiss();
                // Tag 0 sends to a chat and tag 1 to moments; any other tag does nothing beyond
                // closing the sheet.
                switch ((int) shareView.getTag()) {
                    case 0:
                        shareToWeChat(SendMessageToWX.Req.WXSceneSession);
                        break;
                    case 1:
                        shareToWeChat(SendMessageToWX.Req.WXSceneTimeline);
                        break;
                    default:
                        break;
                }
            }
        });
        builder.build().show();
    }

    public final void shareToWeChat(int scene) {
        // Without a context the fragment is detached and there are no resources to build the
        // message from.
        if (getContext() == null) {
            return;
        }
        String url = shareViewModel.serverMessage.getValue();
        // A null or "invalid" value means no usable URL yet. The server message is requested again so a later tap
        // can succeed.
        if (url == null || TextUtils.equals(url, "invalid")) {
            ToastUtils.showShort(R.string.fail_get_share);
            shareViewModel.loadServerMessage();
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;

        WXMediaMessage wxMediaMessage = new WXMediaMessage(webpageObject);
        wxMediaMessage.title = getString(R.string.app_name);
        wxMediaMessage.description = "通信工程综合解决方案供应商";

        // The launcher icon is decoded fresh here, so compressToSize may recycle it after use.
        Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_launcher);
        // The thumbnail is capped at 32 * 1024 = 32768 bytes of JPEG.
        wxMediaMessage.thumbData = compressToSize(bitmap, 32 * 1024, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Yields "webpage" followed by the current time in milliseconds; a null type yields the
        // time alone.
        req.transaction = makeTransactionId("webpage");
        req.message = wxMediaMessage;
        req.scene = scene;

        App.wxApi.sendReq(req);
    }

    public final String makeTransactionId(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    // 二分查找JPEG质量, 使压缩结果不超过maxSize
    public static byte[] compressToSize(Bitmap bitmap, long maxSize, boolean recycle) {
        // Tries quality 100 first and keeps that output if it fits. Otherwise it checks quality 0,
        // and if even that is not below maxSize, the quality-0 bytes become the result.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int high = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] bytes;
        if (stream.size() <= maxSize) {
            bytes = stream.toByteArray();
        } else {
            stream.reset();
            int low = 0;
            bitmap.compress(Bitmap.CompressFormat.JPEG, 0, stream);
            if (stream.size() < maxSize) {
                int mid = 0;
                // Searches quality between low and high. With low 0 and high 100 the first probe
                // is 50; output that is too big lowers high to 49, otherwise low rises to 51. An
                // exact size match stops early with that quality's bytes in the stream.
                while (low < high) {
                    mid = (low + high) / 2;
                    stream.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, mid, stream);
                    long size = stream.size();
                    if (size == maxSize) {
                        break;
                    }
                    if (size > maxSize) {
                        high = mid - 1;
                        continue;
                    }
                    low = mid + 1;
                }
                // When the last probe was too big, the stream holds rejected output, so it is
                // refilled at quality low; otherwise the last probe's bytes are kept.
                if (high == mid - 1) {
                    stream.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, low, stream);
                }
                bytes = stream.toByteArray();
            } else {
                bytes = stream.toByteArray();
            }
        }
        // With recycle set, the caller's bitmap is freed after compression and must not be drawn
        // again.
        if (recycle && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return bytes;
    }
}
