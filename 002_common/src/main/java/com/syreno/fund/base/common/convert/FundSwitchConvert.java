/*
 * Looks a fund code up in FundSwitchEnum and, on a match, asks that entry for a switched
 * FundSwitchBean chosen either by holding amount or by a type-B flag, then attaches the entry's
 * both-code list. Every public method goes through getSwitchInfo. A blank code or no match ends in
 * null, except in getHoldFundCode, which returns the input code when nothing matches.
 */
package com.syreno.fund.base.common.convert;

import com.syreno.fund.base.common.basic.cons.code.fund.FundSwitchEnum;
import com.syreno.fund.base.common.basic.model.FundSwitchBean;
import com.syreno.fund.base.common.util.StrUtil;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FundSwitchConvert {

    private static final Logger log = LoggerFactory.getLogger(FundSwitchConvert.class);

    private static FundSwitchEnum getSwitchInfo(String pFundCode) {
        if (StrUtil.isBlank(pFundCode)) {
            return null;
        }

        // Scans the constants in declaration order and returns the first whose matchCode accepts
        // the code, so when several match, the earlier one wins.
        for (FundSwitchEnum item : FundSwitchEnum.values()) {
            if (item.matchCode(pFundCode)) {
                return item;
            }
        }
        return null;
    }

    public static boolean needSwitchCheck(String pFundCode) {
        if (StrUtil.isBlank(pFundCode)) {
            return false;
        }
        FundSwitchEnum switchInfo = getSwitchInfo(pFundCode);

        return switchInfo != null;
    }

    public static FundSwitchBean doFundSwitch(String pFundCode, boolean pIsTypeB, BigDecimal pHoldAmount, boolean pIgnoreConvert) {
        if (StrUtil.isBlank(pFundCode)) {
            return null;
        }

        // The amount-based lookup runs only for a non-type-B call that supplies an amount. A
        // type-B call, or one with a null amount, uses the flag-based lookup with pIsTypeB as
        // given.
        if (!pIsTypeB && pHoldAmount != null) {
            return doFundSwitch(pFundCode, pHoldAmount, pIgnoreConvert);
        } else {
            return doFundSwitch(pFundCode, pIsTypeB, pIgnoreConvert);
        }
    }

    public static FundSwitchBean doFundSwitch(String pFundCode, boolean pIsTypeB, BigDecimal pHoldAmount) {
        return doFundSwitch(pFundCode, pIsTypeB, pHoldAmount, false);
    }

    public static FundSwitchBean doFundSwitch(String pFundCode, BigDecimal pHoldAmount, boolean pIgnoreConvert) {
        if (StrUtil.isBlank(pFundCode) || pHoldAmount == null) {
            return null;
        }

        FundSwitchEnum switchInfo = getSwitchInfo(pFundCode);
        if (switchInfo == null) {
            return null;
        }

        // A null bean from the entry is passed on as null, and the both-code list is set only on a
        // non-null result.
        FundSwitchBean switched = switchInfo.getFundCodeName(pHoldAmount, pIgnoreConvert);

        if (switched == null) {
            return null;
        }

        switched.setBothFundCodeList(switchInfo.getBothFundCode());
        return switched;
    }

    public static FundSwitchBean doFundSwitch(String pFundCode, BigDecimal pHoldAmount) {
        return doFundSwitch(pFundCode, pHoldAmount, false);
    }

    public static FundSwitchBean doFundSwitch(String pFundCode, boolean pIsTypeB, boolean pIgnoreConvert) {
        if (StrUtil.isBlank(pFundCode)) {
            return null;
        }

        FundSwitchEnum switchInfo = getSwitchInfo(pFundCode);
        if (switchInfo == null) {
            return null;
        }

        // Same steps as the amount overload, with the entry choosing its bean by the type-B flag
        // instead.
        FundSwitchBean switched = switchInfo.getFundCodeName(pIsTypeB, pIgnoreConvert);

        if (switched == null) {
            return null;
        }

        switched.setBothFundCodeList(switchInfo.getBothFundCode());
        return switched;
    }

    public static FundSwitchBean doFundSwitch(String pFundCode, boolean pIsTypeB) {
        return doFundSwitch(pFundCode, pIsTypeB, false);
    }

    public static String getHoldFundCode(String pFundCode) {
        if (StrUtil.isBlank(pFundCode)) {
            return null;
        }
        FundSwitchEnum switchInfo = getSwitchInfo(pFundCode);
        // A code with no switch entry counts as its own holding code.
        if (switchInfo == null) {
            return pFundCode;
        }
        return switchInfo.getHoldFundCode();
    }
}
