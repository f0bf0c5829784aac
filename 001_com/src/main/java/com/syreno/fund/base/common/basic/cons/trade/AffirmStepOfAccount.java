/*
 * Describes each stage of an investor's qualification affirmation as it is shown on the account
 * side and in the admin console. Every stage is tied to an AffirmState, an optional review-stage
 * code and the HighAssetAccountAffirmType shown to the investor. Static helpers build the admin
 * filter options, grouping codes that share one label, and number the three account-side steps.
 * Two converters turn a stored stage code plus a timestamp into the account-side result. They
 * check expiry against the current clock before falling back to the stage's own result.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.cons.BasicConst;
import com.syreno.fund.base.common.basic.cons.account.HighAssetAccountAffirmType;
import com.syreno.fund.base.common.basic.cons.frame.AffirmType;
import com.syreno.fund.base.common.basic.model.IntegerOptionItem;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum AffirmStepOfAccount implements TypeApi<Integer> {

    /**
     * INIT and ING carry empty account and admin labels and a null adminStep, and none of the
     * option lists below includes them.
     */
    INIT(AffirmType.INIT.getCode(),
            "未认定", "", 0, "",
            "", null, "",
            AffirmState.INIT,null, HighAssetAccountAffirmType.INIT),
    ING(AffirmType.ING.getCode(),
            "认定中", "", 0, "",
            "", null, "",
            AffirmState.ING,null, HighAssetAccountAffirmType.INIT),
    /**
     * NOTICE_CONFIRM, IMG_CONFIRM and PROMISE_CONFIRM use the literal codes 101 to 103 rather than
     * AffirmType codes. They are the account-side steps that accountStepList numbers.
     */
    NOTICE_CONFIRM(101,
            "投资者告知确认书已确认", "投资者告知确认书", 1, "投资者告知确认书已确认",
            "投资者告知确认书", 0, "${dateFormat}",
            AffirmState.ING, null, HighAssetAccountAffirmType.INIT),
    IMG_CONFIRM(102, "证明文件已上传", "证明材料", 2, "证明材料",
            "证明文件已上传", 1, "${dateFormat}",
            AffirmState.ING, null, HighAssetAccountAffirmType.INIT),
    PROMISE_CONFIRM(103, "合格投资者承诺书已确认", "合格投资者承诺函", BasicConst.VARIABLE_AFFIRM_RESULT_STEP,
            "合格投资者承诺书已确认", "投资者承诺书", 2, "${dateFormat}",
            AffirmState.ING, null, HighAssetAccountAffirmType.INIT),
    /**
     * From here on, admin labels and descriptions contain ${...} placeholders such as
     * ${auditResult}. Nothing in this enum substitutes them, so they must be replaced wherever the
     * label is rendered.
     */
    AUDIT(AffirmType.AUDIT.getCode(), "提交审核", "", BasicConst.VARIABLE_AFFIRM_RESULT_STEP,
            "审核", "初审${auditResult}", 3, "${auditDescribe}",
            AffirmState.AUDIT, null, HighAssetAccountAffirmType.ING),
    /**
     * REVIEW and every later constant set reviewStep to a REVIEW_* code from AffirmType, while the
     * earlier constants leave it null.
     */
    REVIEW(AffirmType.REVIEW.getCode(), "初审通过", "", BasicConst.VARIABLE_AFFIRM_RESULT_STEP,
            "复核", "复核${reviewResult}", 4, "${reviewDescribe}",
            AffirmState.AUDIT, AffirmType.REVIEW_COMPLETE.getCode(), HighAssetAccountAffirmType.ING),
    COMPLETE(AffirmType.COMPLETE.getCode(), "认定完成", "", BasicConst.VARIABLE_AFFIRM_RESULT_STEP,
            "审核完成", "认定完成", 5, "${completeDescribe}",
            AffirmState.COMPLETE, AffirmType.REVIEW_COMPLETE.getCode(), HighAssetAccountAffirmType.SUCCESS),
    /**
     * Identical to COMPLETE except for its code: both show the same labels, sit at admin step 5
     * and map to SUCCESS. list and completeList merge the two into one option.
     */
    REVIEW_COMPLETE(AffirmType.REVIEW_COMPLETE.getCode(), "认定完成", "", BasicConst.VARIABLE_AFFIRM_RESULT_STEP,
            "审核完成", "认定完成", 5, "${completeDescribe}",
            AffirmState.COMPLETE, AffirmType.REVIEW_COMPLETE.getCode(), HighAssetAccountAffirmType.SUCCESS),
    AUDIT_FAIL(AffirmType.AUDIT_FAIL.getCode(), "初审失败", "", 1, "审核失败",
            "审核失败", 3, "审核失败",
            AffirmState.AUDIT_FAIL, AffirmType.REVIEW_FAIL.getCode(), HighAssetAccountAffirmType.FAIL),
    /**
     * END and REVIEW_END return the account side to INIT rather than FAIL and carry account step
     * 0. AUDIT_FAIL and REVIEW_FAIL instead report FAIL with account step 1.
     */
    END(AffirmType.END.getCode(), "审核打回", "", 0, "审核打回",
            "审核打回", 3, "审核打回",
            AffirmState.END, AffirmType.REVIEW_END.getCode(), HighAssetAccountAffirmType.INIT),
    REVIEW_FAIL(AffirmType.REVIEW_FAIL.getCode(), "复核失败", "", 1, "复核失败",
            "复核失败", 4, "复核失败",
            AffirmState.AUDIT_FAIL, AffirmType.REVIEW_FAIL.getCode(), HighAssetAccountAffirmType.FAIL),
    REVIEW_END(AffirmType.REVIEW_END.getCode(), "复核打回", "", 0, "复核失败",
            "复核失败", 4, "复核失败",
            AffirmState.END, AffirmType.REVIEW_END.getCode(), HighAssetAccountAffirmType.INIT);

    /**
     * For most constants this comes from AffirmType, but the three account-side steps use the
     * literals 101, 102 and 103.
     */
    private final Integer code;
    private final String name;

    /**
     * 账户端用户操作步骤标签
     */
    private final String accountStepLabel;
    /**
     * 账户端用户步骤
     */
    private final Integer accountStep;

    /**
     * 后台展示标签
     */
    private final String adminShowLabel;
    /**
     * 后台操作步骤标签
     */
    private final String adminStepLabel;
    /**
     * 后台操作步骤
     */
    private final Integer adminStep;
    /**
     * 描述
     */
    private final String adminStepDescribe;
    /**
     * 状态
     */
    private final AffirmState affirmState;
    /**
     * 复核状态
     */
    private final Integer reviewStep;
    /**
     * 账户端认定结果
     */
    private final HighAssetAccountAffirmType accountAffirmType;

    /**
     * Arguments follow the field order. accountStep, adminStep and reviewStep are all Integer, so
     * swapping two of them still compiles.
     */
    AffirmStepOfAccount(Integer id, String name, String accountStepLabel, Integer accountStep,
                        String adminShowLabel, String adminStepLabel, Integer adminStep, String adminStepDescribe,
                        AffirmState affirmState, Integer reviewStep, HighAssetAccountAffirmType accountAffirmType) {
        this.code = id;
        this.name = name;
        this.accountStepLabel = accountStepLabel;
        this.accountStep = accountStep;
        this.adminShowLabel = adminShowLabel;
        this.adminStepLabel = adminStepLabel;
        this.adminStep = adminStep;
        this.adminStepDescribe = adminStepDescribe;
        this.affirmState = affirmState;
        this.reviewStep = reviewStep;
        this.accountAffirmType = accountAffirmType;
    }

    public static List<IntegerOptionItem> accountStepList() {
        // The AtomicInteger is a counter the lambda can change. Labels are therefore numbered 1,
        // 2, 3 by stream position, not by each constant's accountStep field, which for
        // PROMISE_CONFIRM is BasicConst.VARIABLE_AFFIRM_RESULT_STEP.
        AtomicInteger atomicInteger = new AtomicInteger(0);
        return Stream.of(NOTICE_CONFIRM, IMG_CONFIRM, PROMISE_CONFIRM)
                .map(t -> new IntegerOptionItem(atomicInteger.addAndGet(1), t.getAccountStepLabel()))
                .collect(Collectors.toList());
    }

    /**
     * Each option pairs a list of stage codes with one admin label. Filtering by the COMPLETE
     * option matches both COMPLETE and REVIEW_COMPLETE, and the AUDIT_FAIL option also matches
     * END.
     */
    public static List<OptionItem<List<Integer>>> list() {
        return Arrays.asList(new OptionItem<>(Arrays.asList(NOTICE_CONFIRM.getCode()), NOTICE_CONFIRM.getAdminShowLabel()),
                new OptionItem<>(Arrays.asList(IMG_CONFIRM.getCode()), IMG_CONFIRM.getAdminShowLabel()),
                new OptionItem<>(Arrays.asList(PROMISE_CONFIRM.getCode()), PROMISE_CONFIRM.getAdminShowLabel()),
                new OptionItem<>(Arrays.asList(AUDIT.getCode()), AUDIT.getAdminShowLabel()),
                new OptionItem<>(Arrays.asList(REVIEW.getCode()), REVIEW.getAdminShowLabel()),
                new OptionItem<>(Arrays.asList(COMPLETE.getCode(), REVIEW_COMPLETE.getCode()), COMPLETE.getAdminShowLabel()),
                new OptionItem<>(Arrays.asList(AUDIT_FAIL.getCode(), END.getCode()), AUDIT_FAIL.getAdminShowLabel()),
                new OptionItem<>(Arrays.asList(REVIEW_FAIL.getCode(), REVIEW_END.getCode()), REVIEW_FAIL.getAdminShowLabel())
        );
    }

    /**
     * This holds exactly the first five options of list, and completeList holds the last three. A
     * change to an option in list must be repeated in whichever of the two contains it.
     */
    public static List<OptionItem<List<Integer>>> unCompleteList() {
        return Arrays.asList(new OptionItem<>(Arrays.asList(NOTICE_CONFIRM.getCode()), NOTICE_CONFIRM.getAdminShowLabel()),
                new OptionItem<>(Arrays.asList(IMG_CONFIRM.getCode()), IMG_CONFIRM.getAdminShowLabel()),
                new OptionItem<>(Arrays.asList(PROMISE_CONFIRM.getCode()), PROMISE_CONFIRM.getAdminShowLabel()),
                new OptionItem<>(Arrays.asList(AUDIT.getCode()), AUDIT.getAdminShowLabel()),
                new OptionItem<>(Arrays.asList(REVIEW.getCode()), REVIEW.getAdminShowLabel())
        );
    }

    public static List<OptionItem<List<Integer>>> completeList() {
        return Arrays.asList(new OptionItem<>(Arrays.asList(COMPLETE.getCode(), REVIEW_COMPLETE.getCode()), COMPLETE.getAdminShowLabel()),
                new OptionItem<>(Arrays.asList(AUDIT_FAIL.getCode(), END.getCode()), AUDIT_FAIL.getAdminShowLabel()),
                new OptionItem<>(Arrays.asList(REVIEW_FAIL.getCode(), REVIEW_END.getCode()), REVIEW_FAIL.getAdminShowLabel())
        );
    }

    /**
     * INIT is also the constant the converters below call getByCode on.
     */
    @Override
    public TypeApi<Integer> getDefault() {
        return AffirmStepOfAccount.INIT;
    }

    @Override
    public Integer getCode() {
        return this.code;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public String getAccountStepLabel() {
        return accountStepLabel;
    }

    public Integer getAccountStep() {
        return accountStep;
    }

    public String getAdminShowLabel() {
        return adminShowLabel;
    }

    public String getAdminStepLabel() {
        return adminStepLabel;
    }

    public Integer getAdminStep() {
        return adminStep;
    }

    public String getAdminStepDescribe() {
        return adminStepDescribe;
    }

    public AffirmState getAffirmState() {
        return affirmState;
    }

    public Integer getReviewStep() {
        return reviewStep;
    }

    public HighAssetAccountAffirmType getAccountAffirmType() {
        return accountAffirmType;
    }

    /**
     * 根据认定结果状态码和认定时间，转换成前台显示枚举
     *
     * @param affirmCode 认定结果状态码
     * @param affirmTime 认定时间
     * @return HighAssetAccountAffirmType
     */
    @Deprecated
    public static HighAssetAccountAffirmType convertToAffirmType(Integer affirmCode, String affirmTime) {
        // A null or blank affirmTime skips the expiry checks, so the result comes from the stage
        // code alone.
        if (null != affirmTime && affirmTime.trim().length() > 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            Calendar instance = Calendar.getInstance();
            // The cutoffs are now minus three years, then that moment plus one month. With a clock
            // of 2024-06-15 12:00:00 they format to 20210615120000 and 20210715120000.
            instance.add(Calendar.YEAR, -3);
            String expireCompare = sdf.format(instance.getTime());
            instance.add(Calendar.MONTH, 1);
            String expireSoonCompare = sdf.format(instance.getTime());
            // Stripping non-digits turns input such as 2021-07-01 09:30:00 into 20210701093000,
            // which is compared as a string against the fixed-width cutoffs. Against the cutoffs
            // above it is not below the first but is below the second, giving EXPIRE_SOON.
            affirmTime = affirmTime.replaceAll("[^\\d]", "");

            if (affirmTime.compareTo(expireCompare) < 0){
                //过期
                return HighAssetAccountAffirmType.EXPIRE;
            }
            if (affirmTime.compareTo(expireSoonCompare) < 0){
                //即将过期
                return HighAssetAccountAffirmType.EXPIRE_SOON;
            }
        }
        // Resolves the stage through the TypeApi getByCode called on INIT and returns that stage's
        // account-side result. The cast requires the lookup to yield an AffirmStepOfAccount.
        AffirmStepOfAccount state = (AffirmStepOfAccount) INIT.getByCode(affirmCode);
        return state.getAccountAffirmType();
    }

    /**
     * 根据认定结果状态码和过期时间，转换成前台显示枚举
     *
     * @param affirmCode 认定结果状态码
     * @param expireTime 过期时间
     * @return HighAssetAccountAffirmType
     */
    public static HighAssetAccountAffirmType convertToAffirmTypeByExpireTime(Integer affirmCode, String expireTime) {
        // As in convertToAffirmType, a null or blank time skips the expiry checks.
        if (null != expireTime && !expireTime.trim().isEmpty()) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            Calendar instance = Calendar.getInstance();
            // Here the cutoffs are now and now plus one month, so expireTime is read as a deadline
            // rather than an affirmation date. At 2024-06-15 12:00:00 they format to
            // 20240615120000 and 20240715120000.
            String expireCompare = sdf.format(instance.getTime());
            instance.add(Calendar.MONTH, 1);
            String expireSoonCompare = sdf.format(instance.getTime());
            // An expireTime of 2024-07-01 becomes 20240701. Compared character by character, it
            // exceeds 20240615120000 at the sixth digit but falls below 20240715120000 at the
            // seventh, so the result is EXPIRE_SOON.
            String tf = expireTime.replaceAll("\\D", "");

            if (tf.compareTo(expireCompare) < 0){
                //过期
                return HighAssetAccountAffirmType.EXPIRE;
            }
            if (tf.compareTo(expireSoonCompare) < 0){
                //即将过期
                return HighAssetAccountAffirmType.EXPIRE_SOON;
            }
        }
        // Reached only when the time is blank or at least a month away; the stage code alone then
        // decides the result.
        AffirmStepOfAccount state = (AffirmStepOfAccount) INIT.getByCode(affirmCode);
        return state.getAccountAffirmType();
    }
}
