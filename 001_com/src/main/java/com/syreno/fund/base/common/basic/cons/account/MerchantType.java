/*
 * Describes each sales channel (self-operated default, partner channels and headquarters) with a
 * set of channel and branch numbers, a label and role codes, and resolves between them. Most
 * single-value lookups scan values() in declaration order and fall back to DEFAULT when nothing
 * matches, so callers get a non-null constant for unknown input. The role-based methods build on
 * each other: listByRoleCodeList collects the channels whose role codes appear in the caller's
 * roles, and listNetNoByRoleCodeList and validNetNoByRoleCodeList work from that result. The
 * option-list methods differ only in which field becomes the value and whether MASTER is left out.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.cons.frame.AdminRole;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;
import com.syreno.fund.base.common.basic.model.StringOptionItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 代销渠道
 */
public enum MerchantType implements TypeApi<String> {

    /**
     * 默认
     */
    DEFAULT(
            "",
            "自营",
            "03",
            "LD",
            "LD",
            "9998",
            "9998",
            Arrays.asList(
                    AdminRole.ADMIN.getCode(),
                    AdminRole.OPERATOR.getCode(),
                    AdminRole.AUDIT.getCode(),
                    AdminRole.REVIEWER.getCode()
            ),
            "甲方资管"
    ),

    /**
     * 杭州市民卡
     */
    HZ(
            "hz001",
            "杭州市民卡",
            "8010",
            "8010",
            "8010",
            "8010",
            "8010",
            Collections.singletonList(AdminRole.HZ_SMK.getCode()),
            "市民卡"
    ),

    /**
     * 岭南通
     */
    LNT(
            "lnt002",
            "岭南通",
            "8511",
            "8511",
            "8511",
            "8511",
            "8511",
            Collections.singletonList(AdminRole.LNT.getCode()),
            "岭南通"
    ),

    /**
     * Like HZ and LNT, all five number fields hold one value, but the role list is empty, so
     * role-based lookups never select this channel.
     */
    LC(
            "lc003",
            "乙方理财",
            "8512",
            "8512",
            "8512",
            "8512",
            "8512",
            Collections.emptyList(),
            "乙方理财"
    ),

    /**
     * Same shape as LC, with "8513" in every number field.
     */
    QM(
            "qm004",
            "丙方合作",
            "8513",
            "8513",
            "8513",
            "8513",
            "8513",
            Collections.emptyList(),
            "丙方合作"
    ),

    /**
     * 总部
     */
    MASTER(
            "-1",
            "总部",
            "-1",
            "-1",
            "-1",
            "-1",
            "-1",
            new ArrayList<>(),
            "总部"
    );

    /**
     * 标识码
     */
    private final String code;

    /**
     * 标识名称
     */
    private final String name;

    /**
     * 子渠道号
     */
    private final String subChannel;


    /**
     * 网点号
     */
    private final String netNo;

    /**
     * 归属网点
     */
    private final String ownerNet;

    /**
     * 渠道号 - 分中心
     */
    private final String channelCode;

    /**
     * 网点号数字
     */
    private final String netNoNumber;

    /**
     * 角色标识
     */
    @Deprecated
    private final List<String> roleCodeList;


    /**
     * 标签
     */
    private final String label;

    /**
     * Parameter order differs from field order: after netNo come channelCode, netNoNumber and
     * ownerNet, so DEFAULT gets netNo "LD", channelCode "LD", netNoNumber "9998" and ownerNet
     * "9998".
     */
    MerchantType(String code, String name, String subChannel, String netNo, String channelCode, String netNoNumber, String ownerNet, List<String> roleCodeList, String label) {
        this.code = code;
        this.name = name;
        this.subChannel = subChannel;
        this.netNo = netNo;
        this.channelCode = channelCode;
        this.roleCodeList = roleCodeList;
        this.netNoNumber = netNoNumber;
        this.ownerNet = ownerNet;
        this.label = label;
    }

    /**
     * Returns the first constant in declaration order that owns any of the given roles; DEFAULT is
     * checked first, so any role from DEFAULT's list wins over partner roles in the same input,
     * and no matching role also gives DEFAULT.
     */
    public static MerchantType getByRoleCodeList(List<String> roleCodeList) {
        if (null == roleCodeList || roleCodeList.isEmpty()) {
            return DEFAULT;
        }
        for (MerchantType value : values()) {
            if (null != value.getRoleCodeList()) {
                for (String t : value.getRoleCodeList()) {
                    if (roleCodeList.contains(t)) {
                        return value;
                    }
                }
            }
        }
        return DEFAULT;
    }

    /**
     * One net number per entry of listByRoleCodeList, duplicates included; for roles that match
     * only HZ the result is ["8010"].
     */
    public static List<String> listNetNoByRoleCodeList(List<String> roleCodeList) {
        return MerchantType.listByRoleCodeList(roleCodeList)
                .stream()
                .map(MerchantType::getNetNo)
                .collect(Collectors.toList());
    }

    /**
     * Roles that match DEFAULT skip the check and get netNo back unchanged. Otherwise netNo must
     * equal the netNo of a matched channel: with roles that match only LNT, "8511" is returned and
     * "8010" raises BusinessException. A null or empty role list matches no channel and so also
     * raises, as does a null netNo on that path.
     */
    public static String validNetNoByRoleCodeList(List<String> roleCodeList, String netNo) {
        List<MerchantType> merchantTypeList = MerchantType.listByRoleCodeList(roleCodeList);
        if (!merchantTypeList.contains(MerchantType.DEFAULT)) {
            return merchantTypeList.stream()
                    .filter(t -> t.getNetNo().equals(netNo))
                    .findFirst()
                    .map(MerchantType::getNetNo)
                    .orElseThrow(() -> new BusinessException(ExceptionType.AUTHORITY_OTHER_DATA_NOT_ALLOW));
        }
        return netNo;
    }

    /**
     * Adds a constant once for each of its role codes found in roleCodeList, so two DEFAULT roles
     * put DEFAULT in the list twice; a null or empty input yields an empty, modifiable list.
     */
    public static List<MerchantType> listByRoleCodeList(List<String> roleCodeList) {
        List<MerchantType> mtList = new ArrayList<>();
        if (null != roleCodeList && !roleCodeList.isEmpty()) {
            for (MerchantType value : values()) {
                if (null != value.getRoleCodeList()) {
                    for (String t : value.getRoleCodeList()) {
                        if (roleCodeList.contains(t)) {
                            mtList.add(value);
                        }
                    }
                }
            }
        }
        return mtList;
    }


    public static MerchantType match(String code) {
        for (MerchantType value : MerchantType.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return DEFAULT;
    }

    /**
     * Accepts either the netNo or the netNoNumber form, so "LD" and "9998" both resolve to
     * DEFAULT.
     */
    public static MerchantType getByNetNo(String netNo) {
        for (MerchantType value : MerchantType.values()) {
            if (value.netNo.equals(netNo) || value.netNoNumber.equals(netNo)) {
                return value;
            }
        }
        return DEFAULT;
    }

    public static MerchantType getByNetNoNumber(String netNoNumber) {
        for (MerchantType value : MerchantType.values()) {
            if (value.netNoNumber.equals(netNoNumber)) {
                return value;
            }
        }
        return DEFAULT;
    }

    public static MerchantType getByOwnerNet(String ownerNet) {
        for (MerchantType value : MerchantType.values()) {
            if (value.ownerNet.equals(ownerNet)) {
                return value;
            }
        }
        return DEFAULT;
    }

    /**
     * An unknown ownerNet gets DEFAULT's label "甲方资管".
     */
    public static String getLabelByOwnerNet(String ownerNet) {
        for (MerchantType value : MerchantType.values()) {
            if (value.ownerNet.equals(ownerNet)) {
                return value.label;
            }
        }
        return DEFAULT.label;
    }

    /**
     * Unlike match, which hides unknown codes behind DEFAULT, this tells known codes from unknown
     * ones; null gives false.
     */
    public static boolean contains(String code) {
        if (null != code) {
            for (MerchantType value : MerchantType.values()) {
                if (value.code.equals(code)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only for HZ, LNT, LC and QM; an unknown code resolves to DEFAULT and so gives false.
     */
    public static boolean distributor(String code) {
        MerchantType merchantType = match(code);
        return !DEFAULT.equals(merchantType) && !MASTER.equals(merchantType);
    }

    /**
     * Yields ["8010", "8511", "8512", "8513"] in declaration order.
     */
    public static List<String> distributorNetNoList() {
        return Arrays.stream(MerchantType.values())
                .filter(t -> !DEFAULT.equals(t) && !MASTER.equals(t))
                .map(MerchantType::getNetNo)
                .collect(Collectors.toList());
    }

    /**
     * netNo-based counterpart of distributor; either number form is accepted through getByNetNo.
     */
    public static boolean distributorByNetNo(String netNo) {
        MerchantType t = getByNetNo(netNo);
        return !DEFAULT.equals(t) && !MASTER.equals(t);
    }

    /**
     * Keeps MASTER, as tagList does and the other option lists do not.
     */
    public static List<StringOptionItem> list() {
        return Arrays.stream(values())
                .map(t -> new StringOptionItem(t.getCode(), t.getName()))
                .collect(Collectors.toList());
    }

    /**
     * Values are netNoNumber, so DEFAULT appears as "9998"; the output equals netNoItemList.
     */
    public static List<StringOptionItem> optionList() {
        return Arrays.stream(values())
                .filter(t -> !MASTER.equals(t))
                .map(t -> new StringOptionItem(t.getNetNoNumber(), t.getName()))
                .collect(Collectors.toList());
    }

    public static List<String> ownerNetList() {
        return Arrays.stream(values())
                .filter(t -> !MASTER.equals(t))
                .map(MerchantType::getOwnerNet)
                .collect(Collectors.toList());
    }

    public static List<StringOptionItem> ownerNetOptionList() {
        return Arrays.stream(values())
                .filter(t -> !MASTER.equals(t))
                .map(t -> new StringOptionItem(t.getOwnerNet(), t.getName()))
                .collect(Collectors.toList());
    }

    public static List<StringOptionItem> netNoItemList() {
        return Arrays.stream(values())
                .filter(t -> !MASTER.equals(t))
                .map(t -> new StringOptionItem(t.getNetNoNumber(), t.getName()))
                .collect(Collectors.toList());
    }

    /**
     * Like netNoItemList but keeps MASTER, adding "-1".
     */
    public static List<StringOptionItem> tagList() {
        return Arrays.stream(values())
                .map(t -> new StringOptionItem(t.getNetNoNumber(), t.getName()))
                .collect(Collectors.toList());
    }


    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public String getNetNo() {
        return netNo;
    }

    public String getOwnerNet() {
        return ownerNet;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getNetNoNumber() {
        return netNoNumber;
    }

    @Deprecated
    public List<String> getRoleCodeList() {
        return roleCodeList;
    }

    public String getLabel() {
        return label;
    }
}
