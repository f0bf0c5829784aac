/*
 * Pairs each website image key with a label and an image id string. A key is looked up through
 * matchesByCode, and listItem offers every entry except DEFAULT as a code and name option.
 */
package com.syreno.fund.base.common.basic.cons.website;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.StringOptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 网站图片
 */
public enum ImgList implements TypeApi<String> {

    MEMBERSHIP("membership","会员","1581899544201920514"),
    /**
     * DEFAULT carries the license key and its own image id, so it can be matched by code and read
     * through getImgId. listItem still leaves it out, so membership is the only option listed.
     */
    DEFAULT("license","营业执照","1581899500304334849");

    private final String code;
    private final String name;
    private final String imgId;

    ImgList(final String code, final String name,final String imgId){
        this.code = code;
        this.name = name;
        this.imgId = imgId;
    }

    @Override
    public ImgList matchesByCode(final String code) {
        for (final ImgList value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        // Falls back to the receiver when no key equals the given one, a null key included.
        return this;
    }

    @Override
    public List<StringOptionItem> listItem() {
        return Arrays.stream(ImgList.values())
                .filter(t -> !DEFAULT.equals(t))
                .map(t -> new StringOptionItem(t.getCode(), t.getName()))
                .collect(Collectors.toList());
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * imgId is not copied into the option items that listItem builds.
     */
    public String getImgId() {
        return imgId;
    }
}
