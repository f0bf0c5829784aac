/*
 * Per-item hooks a file generator may override: template, voucher type, title, file name and a
 * display-conversion step. Every default returns null or does nothing.
 */
package com.syreno.fund.base.common.basic.api.file;

public interface IFileMaker<T> {

    default String getTemplateName(T data) {
        return null;
    }

    default String getVoucherType() {
        return null;
    }

    default String getFileTitle(T data) {
        return null;
    }

    default String getFileName(T data) {
        return null;
    }

    default void convert2Display(T data) {
        return;
    }

}
