/*
 * Backend stand-in (see BackendServer): wallet and finance (app/api/UserApi2, PayApi, RepayApi,
 * FinanceApi): balance, transaction and coin logs, bank cards, withdrawals, pay orders, coins, VIP
 * months, credit notes ("白条") with their instalments, loans, finance applications and tax
 * services. The balance lives in the account's profile ("balance"), so the user record shows it.
 * A pay order stays unpaid until its payment host reports it paid (the ChinaPay notify URL, or
 * WalletRoutes.paid for the WeChat and Alipay hosts, as those hosts' servers would).
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Registers POST handlers on the given server, and each handler works on the account returned by
 * call.account() and on its form parameters. State lives in per-account maps and shared lists, and
 * the latest instance is kept in a static field that of() returns, whatever server is passed.
 * Every balance move goes through change(), which rounds to two decimals, rejects a result below
 * zero and puts the newest transaction at the head of the list. A credit note starts as pending.
 * approveRepay builds its instalments and credits the principal, and repayments then mark
 * instalments repaid and recompute "repaybalance". Pay orders are credited only through paid(),
 * once per order.
 */
public class WalletRoutes {
    /** Price of one coin in yuan (/api/user/buyCoinRate). */
    private static final String COIN_PRICE = "0.1";
    private static final int[] VIP_MONTHS = {1, 3, 6, 12};
    private static final int[] VIP_PRICES = {30, 81, 153, 284};
    private static final int[] COMPANY_VIP_PRICES = {458, 1236, 2198, 3847};
    /** Credit-note plans as the apply screen offers them: rate per period and periods. */
    private static final double[] PLAN_RATES = {0.0009, 0.02, 0.0185, 0.018, 0.025, 0.02};
    private static final int[] PLAN_PERIODS = {1, 1, 3, 6, 3, 6};
    /** Monthly rate of a finance-service application. */
    private static final double FINANCE_RATE = 0.01;
    /** The tax services the backend offers, by id. */
    private static final String[] TAX_SERVICES = {"", "劳务费", "施工费", "辅材费", "劳务派遣", "服务费"};
    private static final long DAY = 24L * 3600 * 1000;

    /** A payment order waiting for its payment host. */
    public static class Order {
        public String orderNo;
        public long accountId;
        public double amount;
        public int tradeType;
        public boolean paid;
    }

    private static WalletRoutes current;
    private final BackendServer server;
    private final Map<Long, String> payPasswords = new LinkedHashMap<>();
    private final Map<Long, List<JSONObject>> cards = new LinkedHashMap<>();
    private final Map<Long, List<JSONObject>> transactions = new LinkedHashMap<>();
    private final Map<Long, List<JSONObject>> repayLogs = new LinkedHashMap<>();
    private final Map<Long, List<JSONObject>> coinLogs = new LinkedHashMap<>();
    private final Map<Long, List<JSONObject>> withdrawals = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<JSONObject> repays = new ArrayList<>();
    private final List<JSONObject> repayDetails = new ArrayList<>();
    public final List<JSONObject> loans = new ArrayList<>();
    public final List<JSONObject> finances = new ArrayList<>();
    public final List<JSONObject> taxServices = new ArrayList<>();

    WalletRoutes(BackendServer server) {
        this.server = server;
        current = this;
        server.post("/api/user/transactionLogList", call -> page(call, list(transactions, call.account())));
        server.post("/api/user/repayLogList", call -> page(call, list(repayLogs, call.account())));
        server.post("/api/user/coinLogList", call -> page(call, list(coinLogs, call.account())));
        server.post("/api/user/checkSetPayPassword", call -> payPasswords.containsKey(call.account().id) ? "0" : "1");
        server.post("/api/user/validatePayPassword", call -> {
            String saved = payPasswords.get(call.account().id);
            if (saved == null) {
                throw new BackendServer.ApiException(BackendServer.FAILURE, "请先设置支付密码");
            }
            if (!saved.equalsIgnoreCase(call.required("payPassword"))) {
                throw new BackendServer.ApiException(BackendServer.FAILURE, "支付密码错误");
            }
            return "success";
        });
        server.post("/api/user/getBankAccountList", call -> list(cards, call.account()));
        server.post("/api/user/addBankAccount", call -> addCard(call));
        server.post("/api/user/deleteBankAccount", call -> {
            String cardNo = call.required("bankCardNo");
            if (!list(cards, call.account()).removeIf(card -> cardNo.equals(card.getString("bankCardNo")))) {
                throw new BackendServer.ApiException(BackendServer.FAILURE, "银行卡不存在");
            }
            return "success";
        });
        server.post("/api/user/withdraw2", call -> {
            Store.Account account = call.account();
            double amount = Double.parseDouble(call.required("amount"));
            if (amount <= 0) {
                throw new BackendServer.ApiException(BackendServer.FAILURE, "提现金额不正确");
            }
            change(account, -amount, "提现");
            JSONObject withdrawal = new JSONObject();
            withdrawal.put("amount", amount);
            withdrawal.put("cardno", call.required("cardNo"));
            withdrawal.put("createTime", System.currentTimeMillis());
            withdrawal.put("status", "审核中");
            list(withdrawals, account).add(0, withdrawal);
            return "success";
        });
        server.post("/api/user/withdrawList", call -> list(withdrawals, call.account()));
        server.post("/api/user/buyCoinRate", call -> COIN_PRICE);
        server.post("/api/user/buyCoin", call -> {
            Store.Account account = call.account();
            int coin = Integer.parseInt(call.required("coin"));
            if (coin <= 0) {
                throw new BackendServer.ApiException(BackendServer.FAILURE, "购买数量不正确");
            }
            change(account, -coin * Double.parseDouble(COIN_PRICE), "购买体验币");
            account.profile.put("coin", account.profile.getIntValue("coin") + coin);
            list(coinLogs, account).add(0, log("购买体验币", "point", coin));
            return "success";
        });
        server.post("/api/user/becomeVip", call -> vip(call, VIP_PRICES, "vipEndTime"));
        server.post("/api/user/becomeCompanyVip", call -> vip(call, COMPANY_VIP_PRICES, "companyVipTime"));
        server.post("/api/user/pay/unifiedOrder", call -> {
            Order order = order(call.account(), Double.parseDouble(call.required("amount")),
                    Integer.parseInt(call.required("tradeType")));
            if (order.tradeType == 2) {
                JSONObject req = new JSONObject();
                req.put("prepayId", order.orderNo);
                req.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
                req.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                req.put("sign", Integer.toHexString(order.orderNo.hashCode()));
                return req.toJSONString();
            }
            return "out_trade_no=" + order.orderNo + "&total_amount=" + order.amount;
        });
        server.post("/api/user/unionPay/order", call -> {
            Order order = order(call.account(), Long.parseLong(call.required("OrderAmt")) / 100.0, 3);
            orders.remove(order.orderNo);
            order.orderNo = call.required("MerOrderNo");
            orders.put(order.orderNo, order);
            return "CardTranData=" + order.orderNo + "&RiskData=" + call.required("MerBgUrl")
                    + "&Signature=" + Integer.toHexString(order.orderNo.hashCode());
        });
        server.post("/api/user/unionPay/notify_url", call -> {
            if ("0000".equals(call.param("OrderStatus"))) {
                paid(call.required("MerOrderNo"));
            }
            return "success";
        });
        server.post("/api/repay/applyLoad", call -> {
            Store.Account account = call.account();
            if (account.profile.getIntValue("certificateStatus") != 2) {
                throw new BackendServer.ApiException(BackendServer.FAILURE, "请先完成实名认证");
            }
            int plan = Integer.parseInt(call.required("repayType"));
            double amount = Double.parseDouble(call.required("amount"));
            if (plan < 0 || plan >= PLAN_RATES.length || amount <= 0) {
                throw new BackendServer.ApiException(BackendServer.FAILURE, "申请信息不正确");
            }
            change(account, -round(amount * 0.03), "白条手续费");
            JSONObject repay = new JSONObject(new LinkedHashMap<>());
            repay.put("id", String.valueOf(server.store.nextId()));
            repay.put("cusUserId", account.id);
            repay.put("phone", call.required("phone"));
            repay.put("realName", call.required("realName"));
            repay.put("principal", amount);
            repay.put("interest", round(amount * PLAN_RATES[plan] * PLAN_PERIODS[plan]));
            repay.put("serviceCharge", round(amount * 0.03));
            repay.put("repayType", plan);
            repay.put("loanTime", System.currentTimeMillis());
            repay.put("updateTime", System.currentTimeMillis());
            // The app's codes: checkStatus 1 pending, 2 approved, 3 rejected; repayStatus 1 to repay
            repay.put("checkStatus", 1);
            repay.put("checkStatusName", "审核中");
            repay.put("repayStatus", 1);
            repay.put("repayStatusName", "未还款");
            repays.add(0, repay);
            return "success";
        });
        server.post("/api/repay/myRepayList", call -> {
            long id = call.account().id;
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject repay : repays) {
                if (repay.getLongValue("cusUserId") == id) {
                    mine.add(repay);
                }
            }
            return page(call, mine);
        });
        server.post("/api/repay/getRepayById", call -> repay(call, call.required("repayId")));
        server.post("/api/repay/repayDetail", call -> details(repay(call, call.required("repayId"))));
        server.post("/api/repay/repayDaily", call -> {
            JSONObject repay = repay(call, call.required("repayId"));
            double left = 0;
            for (JSONObject detail : details(repay)) {
                if (detail.getIntValue("status") == 3) {
                    left += detail.getDoubleValue("amount");
                }
            }
            repayOwn(call.account(), repay, round(left), null);
            return "success";
        });
        server.post("/api/repay/repayDelay", call -> {
            String detailId = call.required("repayDetailId");
            for (JSONObject detail : repayDetails) {
                if (detail.getString("id").equals(detailId) && detail.getIntValue("status") == 3) {
                    repayOwn(call.account(), repay(call, detail.getString("repayId")), detail.getDoubleValue("amount"), detail);
                    return "success";
                }
            }
            throw new BackendServer.ApiException(BackendServer.FAILURE, "该期无需还款");
        });
        server.post("/api/user/loanApply", call -> {
            Store.Account account = call.account();
            JSONObject loan = new JSONObject(new LinkedHashMap<>());
            loan.put("id", server.store.nextId());
            loan.put("cusUserId", account.id);
            loan.put("amount", Double.parseDouble(call.required("amount")));
            loan.put("phone", call.required("phone"));
            loan.put("idCardNo", call.param("idCardNo"));
            loan.put("realName", call.param("realName"));
            loan.put("type", Integer.parseInt(call.required("type")));
            loan.put("createTime", System.currentTimeMillis());
            loan.put("status", 0);
            loans.add(0, loan);
            return "success";
        });
        server.post("/api/finance/getFinanceDetailList", call -> plan(Integer.parseInt(call.required("months")),
                Double.parseDouble(call.required("amount")), Integer.parseInt(call.required("repayType"))));
        server.post("/api/finance/applyLoad", call -> {
            Store.Account account = call.account();
            int months = Integer.parseInt(call.required("months"));
            double amount = Double.parseDouble(call.required("amount"));
            JSONObject finance = new JSONObject(new LinkedHashMap<>());
            finance.put("id", String.valueOf(server.store.nextId()));
            finance.put("cusUserId", account.id);
            finance.put("phone", call.required("phone"));
            finance.put("urgentPhone", call.required("urgentPhone"));
            finance.put("realName", call.required("realName"));
            finance.put("months", months);
            finance.put("principal", amount);
            finance.put("interest", round(amount * FINANCE_RATE * months));
            finance.put("repayType", Integer.parseInt(call.required("repayType")));
            finance.put("loanTime", System.currentTimeMillis());
            finance.put("updateTime", System.currentTimeMillis());
            finance.put("checkStatus", 0);
            finance.put("checkStatusName", "审核中");
            finance.put("repayStatus", 0);
            finance.put("repayStatusName", "未还款");
            // The day the plan's last instalment falls due, and the back office's remark (none yet).
            finance.put("repayTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + months * 30 * DAY)));
            finance.put("reason", "");
            finances.add(0, finance);
            return "success";
        });
        server.post("/api/finance/myFinanceList", call -> {
            long id = call.account().id;
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject finance : finances) {
                if (finance.getLongValue("cusUserId") == id) {
                    mine.add(finance);
                }
            }
            return page(call, mine);
        });
        server.post("/api/finance/getRepayById", call -> {
            long id = call.account().id;
            for (JSONObject finance : finances) {
                if (finance.getString("id").equals(call.required("financeId")) && finance.getLongValue("cusUserId") == id) {
                    return finance;
                }
            }
            throw new BackendServer.ApiException(BackendServer.FAILURE, "申请不存在");
        });
        server.post("/api/user/getTaxService", call -> {
            Store.Account account = call.account();
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject tax : taxServices) {
                if (tax.getLongValue("cusUserId") == account.id && tax.getString("app").equals(call.param("app"))) {
                    mine.add(tax);
                }
            }
            return mine;
        });
        server.post("/api/user/addTaxService", call -> {
            Store.Account account = call.account();
            int service = Integer.parseInt(call.required("serviceContent"));
            if (service < 1 || service >= TAX_SERVICES.length) {
                throw new BackendServer.ApiException(BackendServer.FAILURE, "没有设置服务内容");
            }
            JSONObject tax = new JSONObject(new LinkedHashMap<>(call.form));
            tax.put("serviceContentName", TAX_SERVICES[service]);
            tax.put("cusUserId", account.id);
            tax.put("userPhone", account.phone);
            tax.put("realName", account.profile.getString("realName"));
            tax.put("createTime", System.currentTimeMillis());
            // 1 is under review as the list reads it (2 passed, anything else not passed)
            tax.put("status", 1);
            taxServices.add(0, tax);
            return "success";
        });
    }

    /** The wallet state of the backend since its last reset. */
    public static WalletRoutes of(BackendServer server) {
        return current;
    }

    /** The pay password as the app sends it (an MD5 hex), as set on the settings screen. */
    public synchronized void setPayPassword(Store.Account account, String md5) {
        payPasswords.put(account.id, md5);
    }

    /** The account's pay password (an MD5 hex), or null when none is set. */
    public synchronized String payPassword(Store.Account account) {
        return payPasswords.get(account.id);
    }

    /** A payment host reports an order paid: its amount is credited to the balance once. */
    public synchronized void paid(String orderNo) throws BackendServer.ApiException {
        Order order = orders.get(orderNo);
        if (order == null) {
            throw new BackendServer.ApiException(BackendServer.FAILURE, "订单不存在");
        }
        if (!order.paid) {
            order.paid = true;
            change(server.store.accounts.get(order.accountId), order.amount, "充值");
        }
    }

    /** The back office approves a credit note: its principal is paid out to the balance. */
    public synchronized void approveRepay(String repayId) throws BackendServer.ApiException {
        for (JSONObject repay : repays) {
            if (repay.getString("id").equals(repayId) && repay.getIntValue("checkStatus") == 1) {
                repay.put("checkStatus", 2);
                repay.put("checkStatusName", "审核通过");
                int plan = repay.getIntValue("repayType");
                double principal = repay.getDoubleValue("principal");
                long now = System.currentTimeMillis();
                // Plans 4 and 5 are interest-first, the others equal instalments
                List<JSONObject> rows = instalments(PLAN_PERIODS[plan], principal, PLAN_RATES[plan], plan >= 4);
                for (int i = 1; i <= rows.size(); i++) {
                    JSONObject detail = rows.get(i - 1);
                    detail.put("id", String.valueOf(server.store.nextId()));
                    detail.put("repayId", repayId);
                    detail.put("repayTime", now + i * (plan == 0 ? DAY : 30 * DAY));
                    // Instalment status as the app reads it: 3 due, 2 repaid
                    detail.put("status", 3);
                    detail.put("statusName", "未还款");
                    repayDetails.add(detail);
                }
                repay.put("repayTime", now + PLAN_PERIODS[plan] * (plan == 0 ? DAY : 30 * DAY));
                change(server.store.accounts.get(repay.getLongValue("cusUserId")), principal, "白条放款");
                owed(server.store.accounts.get(repay.getLongValue("cusUserId")));
            }
        }
    }

    private void repayOwn(Store.Account account, JSONObject repay, double amount, JSONObject only)
            throws BackendServer.ApiException {
        if (repay.getIntValue("checkStatus") != 2 || repay.getIntValue("repayStatus") != 1) {
            throw new BackendServer.ApiException(BackendServer.FAILURE, "该白条无需还款");
        }
        change(account, -amount, "白条还款");
        list(repayLogs, account).add(0, list(transactions, account).get(0));
        boolean all = true;
        for (JSONObject detail : details(repay)) {
            if (only == null || detail == only) {
                detail.put("status", 2);
                detail.put("statusName", "已还款");
            }
            all &= detail.getIntValue("status") == 2;
        }
        if (all) {
            repay.put("repayStatus", 2);
            repay.put("repayStatusName", "已还款");
        }
        repay.put("updateTime", System.currentTimeMillis());
        owed(account);
    }

    /** What the account still owes on its credit notes (the wallet shows it, and the balance less it). */
    private void owed(Store.Account account) {
        double owed = 0;
        for (JSONObject repay : repays) {
            if (repay.getLongValue("cusUserId") == account.id) {
                for (JSONObject detail : details(repay)) {
                    owed += detail.getIntValue("status") == 3 ? detail.getDoubleValue("amount") : 0;
                }
            }
        }
        account.profile.put("repaybalance", round(owed));
    }

    private JSONObject repay(BackendServer.Call call, String repayId) throws BackendServer.ApiException {
        long id = call.account().id;
        for (JSONObject repay : repays) {
            if (repay.getString("id").equals(repayId) && repay.getLongValue("cusUserId") == id) {
                return repay;
            }
        }
        throw new BackendServer.ApiException(BackendServer.FAILURE, "白条不存在");
    }

    private List<JSONObject> details(JSONObject repay) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject detail : repayDetails) {
            if (detail.getString("repayId").equals(repay.getString("id"))) {
                list.add(detail);
            }
        }
        return list;
    }

    /** The repayment plan of a finance application: repayType 1 equal instalments, 2 interest-first. */
    private List<JSONObject> plan(int months, double amount, int repayType) throws BackendServer.ApiException {
        if (months <= 0 || amount <= 0) {
            throw new BackendServer.ApiException(BackendServer.FAILURE, "请填写金额和期数");
        }
        List<JSONObject> plan = instalments(months, amount, FINANCE_RATE, repayType == 2);
        long now = System.currentTimeMillis();
        for (int i = 1; i <= months; i++) {
            JSONObject row = plan.get(i - 1);
            row.put("id", String.valueOf(i));
            row.put("repayTime", now + i * 30 * DAY);
            row.put("status", "0");
            row.put("statusName", "未还款");
        }
        return plan;
    }

    /**
     * Instalments of a principal at a rate per period, interest on the whole principal each period:
     * equal instalments repay an equal share of the principal each period; interest-first ones pay
     * only the interest until the last period, which also repays the whole principal.
     */
    private static List<JSONObject> instalments(int periods, double principal, double rate, boolean interestFirst) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 1; i <= periods; i++) {
            double share = interestFirst ? (i == periods ? principal : 0) : principal / periods;
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            row.put("principal", round(share));
            row.put("interest", round(principal * rate));
            row.put("amount", round(share + principal * rate));
            // No late fee until an instalment is overdue.
            row.put("delayAmount", 0);
            list.add(row);
        }
        return list;
    }

    private Object vip(BackendServer.Call call, int[] prices, String endField) throws BackendServer.ApiException {
        Store.Account account = call.account();
        int months = Integer.parseInt(call.required("months"));
        for (int i = 0; i < VIP_MONTHS.length; i++) {
            if (VIP_MONTHS[i] == months) {
                change(account, -prices[i], "开通会员");
                long end = Math.max(System.currentTimeMillis(), account.profile.getLongValue(endField));
                java.util.Calendar calendar = java.util.Calendar.getInstance();
                calendar.setTimeInMillis(end);
                calendar.add(java.util.Calendar.MONTH, months);
                account.profile.put(endField, String.valueOf(calendar.getTimeInMillis()));
                return "success";
            }
        }
        throw new BackendServer.ApiException(BackendServer.FAILURE, "请选择会员时长");
    }

    private synchronized Order order(Store.Account account, double amount, int tradeType) throws BackendServer.ApiException {
        if (amount <= 0) {
            throw new BackendServer.ApiException(BackendServer.FAILURE, "充值金额不正确");
        }
        Order order = new Order();
        order.orderNo = UUID.randomUUID().toString().replace("-", "");
        order.accountId = account.id;
        order.amount = round(amount);
        order.tradeType = tradeType;
        orders.put(order.orderNo, order);
        return order;
    }

    private Object addCard(BackendServer.Call call) throws BackendServer.ApiException {
        Store.Account account = call.account();
        JSONObject card = new JSONObject(new LinkedHashMap<>());
        card.put("id", server.store.nextId());
        card.put("cusUserId", account.id);
        card.put("accountName", call.required("accountName"));
        card.put("bankCardNo", call.required("bankCardNo"));
        card.put("bankName", call.required("bankName"));
        card.put("obligatePhone", call.param("obligatePhone"));
        card.put("type", call.param("type") == null ? 0 : Integer.parseInt(call.param("type")));
        card.put("check", false);
        for (JSONObject other : list(cards, account)) {
            if (other.getString("bankCardNo").equals(card.getString("bankCardNo"))) {
                throw new BackendServer.ApiException(BackendServer.FAILURE, "该银行卡已添加");
            }
        }
        list(cards, account).add(card);
        return "success";
    }

    /** Changes the balance and logs it; a balance never goes below 0. */
    private void change(Store.Account account, double delta, String typeName) throws BackendServer.ApiException {
        double balance = round(account.profile.getDoubleValue("balance") + delta);
        if (balance < 0) {
            throw new BackendServer.ApiException(BackendServer.FAILURE, "余额不足");
        }
        account.profile.put("balance", balance);
        JSONObject entry = log(typeName, "amount", round(delta));
        entry.put("balance", balance);
        list(transactions, account).add(0, entry);
    }

    private static JSONObject log(String name, String field, Object value) {
        JSONObject entry = new JSONObject(new LinkedHashMap<>());
        entry.put(field, value);
        entry.put("createTime", System.currentTimeMillis());
        entry.put("typeName", name);
        entry.put("description", name);
        return entry;
    }

    private static List<JSONObject> list(Map<Long, List<JSONObject>> lists, Store.Account account) {
        return lists.computeIfAbsent(account.id, id -> new ArrayList<>());
    }

    /** One page of a list as the app's page models read it (JSON pageNum / pageSize). */
    private static JSONObject page(BackendServer.Call call, List<JSONObject> all) {
        int pageNum = call.param("pageNum") == null ? 1 : Integer.parseInt(call.param("pageNum"));
        int pageSize = call.param("pageSize") == null ? 20 : Integer.parseInt(call.param("pageSize"));
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        JSONObject page = new JSONObject(new LinkedHashMap<>());
        page.put("data", new JSONArray(new ArrayList<>(all.subList(from, to))));
        page.put("pageNum", pageNum);
        page.put("pageSize", pageSize);
        page.put("pages", (all.size() + pageSize - 1) / pageSize);
        page.put("total", String.valueOf(all.size()));
        page.put("hasNextPage", to < all.size());
        return page;
    }

    private static double round(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
