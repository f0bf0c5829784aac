/*
 * Carries a timeline entry's description together with a date pattern and a date-time pattern, all
 * stored as plain strings. An instance comes from one of three places: the no-arg constructor plus
 * setters, the all-fields constructor, or the nested builder returned by builder(). Equality,
 * hashing and toString each cover all three fields.
 */
package com.syreno.fund.base.common.basic.model.view;

import java.io.Serializable;

/**
 * 时间线
 **/
public class TimeLine implements Serializable {


	/**
	 * This is the fixed stream id for Java serialization. Changing it stops older serialized
	 * instances from being read back.
	 */
	private static final long serialVersionUID = 3023247600404714192L;

	//时间线描述
	private String describe;
	/**
	 * The pattern strings are stored exactly as given. Nothing here parses or checks them, so a
	 * malformed pattern only shows up where it is applied.
	 */
	private String dateFormat;
	private String dateTimeFormat;

	/**
	 * Returns a new builder with all three fields null. The builder's own constructor is
	 * package-private, so code in other packages has to start here.
	 */
	public static TimeLineBuilder builder() {
		return new TimeLineBuilder();
	}

	public String getDescribe() {
		return this.describe;
	}

	public String getDateFormat() {
		return this.dateFormat;
	}

	public String getDateTimeFormat() {
		return this.dateTimeFormat;
	}

	public void setDescribe( final String describe) {
		this.describe = describe;
	}

	public void setDateFormat( final String dateFormat) {
		this.dateFormat = dateFormat;
	}

	public void setDateTimeFormat( final String dateTimeFormat) {
		this.dateTimeFormat = dateTimeFormat;
	}

	/**
	 * Compares describe, then dateFormat, then dateTimeFormat using null-safe equals, and stops at
	 * the first difference. The other object's canEqual must also accept this one.
	 */
	@Override
	public boolean equals( final Object o) {
		if (o == this) return true;
		if (!(o instanceof TimeLine)) return false;
		final TimeLine other = (TimeLine) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$describe = this.getDescribe();
		final Object other$describe = other.getDescribe();
		if (this$describe == null ? other$describe != null : !this$describe.equals(other$describe)) return false;
		final Object this$dateFormat = this.getDateFormat();
		final Object other$dateFormat = other.getDateFormat();
		if (this$dateFormat == null ? other$dateFormat != null : !this$dateFormat.equals(other$dateFormat))
			return false;
		final Object this$dateTimeFormat = this.getDateTimeFormat();
		final Object other$dateTimeFormat = other.getDateTimeFormat();
		if (this$dateTimeFormat == null ? other$dateTimeFormat != null : !this$dateTimeFormat.equals(other$dateTimeFormat))
			return false;
		return true;
	}

	protected boolean canEqual( final Object other) {
		return other instanceof TimeLine;
	}

	/**
	 * Uses the same fold as the other models: multiplier 59, with 43 for each null. With all three
	 * fields null, the steps are 1*59+43=102, then 102*59+43=6061, then 6061*59+43=357642.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $describe = this.getDescribe();
		result = result * PRIME + ($describe == null ? 43 : $describe.hashCode());
		final Object $dateFormat = this.getDateFormat();
		result = result * PRIME + ($dateFormat == null ? 43 : $dateFormat.hashCode());
		final Object $dateTimeFormat = this.getDateTimeFormat();
		result = result * PRIME + ($dateTimeFormat == null ? 43 : $dateTimeFormat.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "TimeLine(describe=" + this.getDescribe() + ", dateFormat=" + this.getDateFormat() + ", dateTimeFormat=" + this.getDateTimeFormat() + ")";
	}

	public TimeLine() {
	}

	public TimeLine( final String describe,  final String dateFormat,  final String dateTimeFormat) {
		this.describe = describe;
		this.dateFormat = dateFormat;
		this.dateTimeFormat = dateTimeFormat;
	}

	/**
	 * Gathers the three strings through chained calls. Any field that is never set stays null in
	 * the result. Each build() call makes a new TimeLine, so one builder can produce several
	 * instances.
	 */
	public static class TimeLineBuilder {
		private String describe;
		private String dateFormat;
		private String dateTimeFormat;

		TimeLineBuilder() {
		}

		public TimeLineBuilder describe( final String describe) {
			this.describe = describe;
			return this;
		}

		public TimeLineBuilder dateFormat( final String dateFormat) {
			this.dateFormat = dateFormat;
			return this;
		}

		public TimeLineBuilder dateTimeFormat( final String dateTimeFormat) {
			this.dateTimeFormat = dateTimeFormat;
			return this;
		}

		public TimeLine build() {
			return new TimeLine(this.describe, this.dateFormat, this.dateTimeFormat);
		}

		@Override
		public String toString() {
			return "TimeLine.TimeLineBuilder(describe=" + this.describe + ", dateFormat=" + this.dateFormat + ", dateTimeFormat=" + this.dateTimeFormat + ")";
		}
	}
}
