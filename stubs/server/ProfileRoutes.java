/*
 * Backend stand-in (see BackendServer): the profile (app/api/UserApi2, UserApi): avatar,
 * nickname and address, phone binding, work experience, the real-name submission and the
 * qualification certificates. What a user sets lives in the account's profile, so the user
 * record shows it. Statuses, as the app reads them: 0 none, 1 under review, 2 approved,
 * 3 rejected (with a reason); a review is the backend staff's, done here through review().
 */
package server;

import com.alibaba.fastjson.JSONObject;

import javax.imageio.ImageIO;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProfileRoutes {
    public static final int UNDER_REVIEW = 1;
    public static final int APPROVED = 2;
    public static final int REJECTED = 3;

    /** A qualification the backend certifies, offered to users of one type (1 personal, 2 enterprise). */
    public static class Qualification {
        public long id;
        public int type;
        public String name;
        /** The address of its badge picture, which the server serves. */
        public String icon;
    }

    /** A user's certificate for a qualification: its status, the reason of a rejection, the files sent. */
    public static class Certificate {
        public int status;
        public String reason;
        public final List<String> files = new ArrayList<>();
    }

    private static ProfileRoutes current;
    private final BackendServer server;
    public final List<Qualification> qualifications = new ArrayList<>();
    /** Certificates by account id, then qualification id. */
    private final Map<Long, Map<Long, Certificate>> certificates = new HashMap<>();
    /** Work experience (CusUserExperience names) by account id. */
    public final Map<Long, List<JSONObject>> experiences = new HashMap<>();
    private final Map<String, String> bindCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    ProfileRoutes(BackendServer server) {
        this.server = server;
        current = this;
        addQualification(1, "电工证");
        addQualification(1, "焊工证");
        addQualification(1, "高处作业证");
        addQualification(2, "建筑业企业资质");
        addQualification(2, "安全生产许可证");

        server.post("/api/user/profile", call -> {
            Store.Account account = call.account();
            String url = upload(call.required("file"));
            account.profile.put("profile", url);
            return url;
        });
        server.post("/api/user/updateUserInfo", call -> {
            Store.Account account = call.account();
            for (String name : new String[]{"nickName", "address", "provinceName", "cityName"}) {
                if (call.param(name) != null) {
                    account.profile.put(name, call.param(name));
                }
            }
            return account.user();
        });
        server.post("/api/user/sendBindPhoneVerificationCode", call -> {
            call.account();
            String phone = call.required("phone");
            synchronized (this) {
                bindCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
            }
            return "success";
        });
        server.post("/api/user/bindPhone", call -> {
            Store.Account account = call.account();
            String phone = call.required("phone");
            synchronized (this) {
                if (!call.required("verificationCode").equals(bindCodes.get(phone))) {
                    throw fail("验证码错误");
                }
                bindCodes.remove(phone);
            }
            Store.Account holder = server.store.accountByPhone(phone);
            if (holder != null && holder != account) {
                throw fail("该手机号已被绑定");
            }
            account.phone = phone;
            return "success";
        });
        server.post("/api/user/experienceList", call -> {
            call.account();
            return experiences.getOrDefault(Long.parseLong(call.required("userId")), new ArrayList<>());
        });
        server.post("/api/user/addExperience", call -> {
            Store.Account account = call.account();
            JSONObject experience = new JSONObject(new LinkedHashMap<>());
            experience.put("id", server.store.nextId());
            experience.put("cusUserId", account.id);
            experience.put("taskName", call.required("taskName"));
            experience.put("companyName", call.required("companyName"));
            experience.put("period", Integer.parseInt(call.required("period")));
            experience.put("address", call.param("address"));
            experience.put("description", call.param("description"));
            experience.put("createTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            experiences.computeIfAbsent(account.id, id -> new ArrayList<>()).add(experience);
            return "success";
        });

        server.post("/api/user/idCardDetail", call -> {
            JSONObject profile = call.account().profile;
            JSONObject detail = new JSONObject();
            detail.put("certificateStatus", String.valueOf(profile.getIntValue("certificateStatus")));
            detail.put("reason", profile.getString("certificateReason"));
            return detail;
        });
        server.post("/api/user/uploadIdCardImage", call -> {
            Store.Account account = call.account();
            account.profile.put("realName", call.required("realName"));
            account.profile.put("idCardNo", call.required("idCardNo"));
            if (call.param("nickName") != null && !call.param("nickName").isEmpty()) {
                account.profile.put("nickName", call.param("nickName"));
            }
            account.profile.put("certificateType", Integer.parseInt(call.required("type")));
            account.profile.put("certificateStatus", UNDER_REVIEW);
            account.profile.remove("certificateReason");
            return "success";
        });

        server.post("/api/common/qualificationList", call -> {
            int type = Integer.parseInt(call.required("type"));
            List<JSONObject> list = new ArrayList<>();
            for (Qualification qualification : qualifications) {
                if (qualification.type == type) {
                    JSONObject item = brief(qualification);
                    item.put("type", type);
                    item.put("enable", true);
                    list.add(item);
                }
            }
            return list;
        });
        server.post("/api/user/qualificationList", call -> {
            Store.Account account = call.account();
            List<JSONObject> list = new ArrayList<>();
            for (Qualification qualification : qualifications) {
                if (qualification.type == account.profile.getIntValue("type")) {
                    JSONObject item = brief(qualification);
                    item.put("qualificated", certificate(account, qualification.id).status);
                    list.add(item);
                }
            }
            return list;
        });
        server.post("/api/user/qualificationDetail", call -> {
            Store.Account account = call.account();
            Qualification qualification = qualification(call.required("qualificationId"));
            Certificate certificate = certificate(account, qualification.id);
            JSONObject detail = brief(qualification);
            detail.put("qualificated", certificate.status);
            detail.put("reason", certificate.reason);
            detail.put("fileList", certificate.files);
            return detail;
        });
        server.post("/api/user/uploadQualification", call -> {
            Store.Account account = call.account();
            Qualification qualification = qualification(call.required("qualificationId"));
            Certificate certificate = certificate(account, qualification.id);
            certificate.files.addAll(Arrays.asList(call.required("file").split(",")));
            certificate.status = UNDER_REVIEW;
            certificate.reason = null;
            return "success";
        });
    }

    /** The routes of the running backend (made anew on each reset). */
    public static ProfileRoutes current() {
        return current;
    }

    /** The code last sent to a phone being bound, as its owner reads the message. */
    public synchronized String bindCodeSentTo(String phone) {
        return bindCodes.get(phone);
    }

    /** The backend staff's review of a certificate. */
    public synchronized void review(Store.Account account, long qualificationId, boolean approved, String reason) {
        Certificate certificate = certificate(account, qualificationId);
        certificate.status = approved ? APPROVED : REJECTED;
        certificate.reason = approved ? null : reason;
    }

    public synchronized Certificate certificate(Store.Account account, long qualificationId) {
        return certificates.computeIfAbsent(account.id, id -> new HashMap<>())
                .computeIfAbsent(qualificationId, id -> new Certificate());
    }

    private void addQualification(int type, String name) {
        Qualification qualification = new Qualification();
        qualification.id = server.store.nextId();
        qualification.type = type;
        qualification.name = name;
        qualification.icon = badge(qualification.id);
        qualifications.add(qualification);
    }

    private Qualification qualification(String id) throws BackendServer.ApiException {
        for (Qualification qualification : qualifications) {
            if (String.valueOf(qualification.id).equals(id)) {
                return qualification;
            }
        }
        throw fail("资质不存在");
    }

    private static JSONObject brief(Qualification qualification) {
        JSONObject item = new JSONObject(new LinkedHashMap<>());
        item.put("id", qualification.id);
        item.put("qualificationName", qualification.name);
        item.put("icon", qualification.icon);
        return item;
    }

    /** A plain round badge picture for a qualification, served under /files. */
    private String badge(long id) {
        BufferedImage image = new BufferedImage(56, 56, BufferedImage.TYPE_INT_ARGB);
        Graphics2D canvas = image.createGraphics();
        canvas.setColor(new Color(0xFF8F00));
        canvas.fillOval(0, 0, 56, 56);
        canvas.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String path = "/files/badge" + id + ".png";
        server.file(path, png.toByteArray());
        return server.baseUrl() + path.substring(1);
    }

    private String upload(String content) {
        String path = "/files/" + server.store.nextId();
        server.file(path, content.getBytes(StandardCharsets.ISO_8859_1));
        return server.baseUrl() + path.substring(1);
    }

    private static BackendServer.ApiException fail(String msg) {
        return new BackendServer.ApiException(BackendServer.FAILURE, msg);
    }
}
