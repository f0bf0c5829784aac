/*
 * Describes one check as a type plus an int limit. It is created directly or through the nested
 * fluent builder, whose build passes both values to the two-argument constructor; a builder keeps
 * its values, so it can produce several instances.
 */
package com.syreno.fund.base.common.basic.model.check;

import java.io.Serializable;

public class CheckInfo implements Serializable{
    /**
     * 校验的类型
     */
    private String checkType;
    /**
     * 校验的限制
     */
	private int checkLimit;

    /**
     * checkLimit keeps the int default 0 here, so callers cannot tell a limit of zero from no
     * limit given.
     */
    public CheckInfo(String checkType) {
        this.checkType = checkType;
    }

	public CheckInfo(String checkType, int checkLimit) {
		this.checkType = checkType;
		this.checkLimit = checkLimit;
	}

	public static CheckInfoBuilder builder() {
		return new CheckInfoBuilder();
	}

	public String getCheckType() {
		return checkType;
	}

	public int getCheckLimit() {
		return checkLimit;
	}

    @Override
    public String toString() {
        return "CheckInfo(checkType=" + this.getCheckType() + ", checkLimit=" + this.getCheckLimit() + ")";
    }

	public static class CheckInfoBuilder {
		private String checkType;
		private int checkLimit;

		/**
		 * Package-private, so code outside this package gets a builder only through
		 * CheckInfo.builder().
		 */
		CheckInfoBuilder() {
		}

		public CheckInfoBuilder checkType(final String checkType) {
			this.checkType = checkType;
			return this;
		}

		public CheckInfoBuilder checkLimit(final int checkLimit) {
			this.checkLimit = checkLimit;
			return this;
		}

		public CheckInfo build() {
			return new CheckInfo(this.checkType, this.checkLimit);
		}

		@Override
		public String toString() {
			return "CheckInfo.CheckInfoBuilder(checkType=" + this.checkType + ", checkLimit=" + this.checkLimit + ")";
		}
	}
}
