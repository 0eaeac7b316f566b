/*
 * Models the reply to stopping a timecard as three nested proto2 messages. The response holds one
 * optional WorkdayShiftSummary, which holds a repeated list of JobSummary entries and a
 * total_seconds count; each JobSummary holds a job title, clock-in and clock-out times and its own
 * total_seconds. Each level's adapter is built by Wire's reflective newMessageAdapter from the
 * @WireField annotations. Those annotation strings name the nested types with $ as the binary
 * class separator, so renaming or moving a nested class also means updating the strings.
 */
package com.squareup.protos.client.timecards;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import okio.ByteString;

/** The answer to clocking out: a summary of the workday's shifts. */
public final class StopTimecardResponse extends Message<StopTimecardResponse, StopTimecardResponse.Builder> {
  /**
   * Unlike the rolodex messages, this class extends plain Message, so there is no Parcelable
   * CREATOR here.
   */
  public static final ProtoAdapter<StopTimecardResponse> ADAPTER = ProtoAdapter.newMessageAdapter(
      StopTimecardResponse.class, "type.googleapis.com/squareup.client.timecards.StopTimecardResponse", Syntax.PROTO_2);

  private static final long serialVersionUID = 0L;
  @WireField(tag = 1, adapter = "com.squareup.protos.client.timecards.StopTimecardResponse$WorkdayShiftSummary#ADAPTER")
  public final WorkdayShiftSummary workday_shift_summary;

  public StopTimecardResponse(WorkdayShiftSummary workday_shift_summary, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.workday_shift_summary = workday_shift_summary;
  }

  /**
   * Passes the same summary instance to the builder along with the unknown fields.
   */
  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.workday_shift_summary = workday_shift_summary;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<StopTimecardResponse, Builder> {
    public WorkdayShiftSummary workday_shift_summary;

    @Override public StopTimecardResponse build() {
      return new StopTimecardResponse(workday_shift_summary, buildUnknownFields());
    }
  }

  /** The workday's shifts, one a job, and the hours it comes to. */
  public static final class WorkdayShiftSummary extends Message<WorkdayShiftSummary, WorkdayShiftSummary.Builder> {
    public static final ProtoAdapter<WorkdayShiftSummary> ADAPTER = ProtoAdapter.newMessageAdapter(
        WorkdayShiftSummary.class,
        "type.googleapis.com/squareup.client.timecards.StopTimecardResponse.WorkdayShiftSummary", Syntax.PROTO_2);

    private static final long serialVersionUID = 0L;
    /**
     * A repeated message field: each JobSummary is a separate tag-1 record, in list order.
     */
    @WireField(tag = 1, adapter = "com.squareup.protos.client.timecards.StopTimecardResponse$WorkdayShiftSummary$JobSummary#ADAPTER", label = WireField.Label.REPEATED)
    public final List<JobSummary> job_summaries;
    /**
     * Held independently of the job summaries: nothing here computes it from their totals or
     * checks that they add up.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long total_seconds;

    public WorkdayShiftSummary(List<JobSummary> job_summaries, Long total_seconds, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // The list is stored through Internal.immutableCopyOf under the name job_summaries, while
      // total_seconds is kept as given and may be null.
      this.job_summaries = Internal.immutableCopyOf("job_summaries", job_summaries);
      this.total_seconds = total_seconds;
    }

    @Override public Builder newBuilder() {
      Builder builder = new Builder();
      // A fresh mutable list is filled from this summary, so adding to builder.job_summaries
      // leaves this message's list unchanged.
      builder.job_summaries = Internal.newMutableList();
      builder.job_summaries.addAll(job_summaries);
      builder.total_seconds = total_seconds;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<WorkdayShiftSummary, Builder> {
      /**
       * Defaults to an empty mutable list, so build() without setting it gives an empty list
       * rather than null.
       */
      public List<JobSummary> job_summaries = Internal.newMutableList();
      public Long total_seconds;

      /**
       * Stores the caller's list itself, so changes to that list before build() show up in the
       * built summary.
       */
      public Builder job_summaries(List<JobSummary> job_summaries) { this.job_summaries = job_summaries; return this; }
      public Builder total_seconds(Long total_seconds) { this.total_seconds = total_seconds; return this; }

      @Override public WorkdayShiftSummary build() {
        return new WorkdayShiftSummary(job_summaries, total_seconds, buildUnknownFields());
      }
    }

    /** A shift at one job: when it began and ended, and its hours. */
    public static final class JobSummary extends Message<JobSummary, JobSummary.Builder> {
      public static final ProtoAdapter<JobSummary> ADAPTER = ProtoAdapter.newMessageAdapter(JobSummary.class,
          "type.googleapis.com/squareup.client.timecards.StopTimecardResponse.WorkdayShiftSummary.JobSummary",
          Syntax.PROTO_2);

      private static final long serialVersionUID = 0L;
      @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
      public final String job_title;
      /**
       * The two times and total_seconds are independent Longs, each null when absent; nothing here
       * checks that clock-out follows clock-in or that total_seconds matches their gap.
       */
      @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
      public final Long clockin_time_millis;
      @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64")
      public final Long clockout_time_millis;
      @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64")
      public final Long total_seconds;

      public JobSummary(String job_title, Long clockin_time_millis, Long clockout_time_millis, Long total_seconds,
          ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.job_title = job_title;
        this.clockin_time_millis = clockin_time_millis;
        this.clockout_time_millis = clockout_time_millis;
        this.total_seconds = total_seconds;
      }

      /**
       * Copies all four fields and the unknown bytes, so build() on the returned builder gives an
       * entry with the same field values.
       */
      @Override public Builder newBuilder() {
        Builder builder = new Builder();
        builder.job_title = job_title;
        builder.clockin_time_millis = clockin_time_millis;
        builder.clockout_time_millis = clockout_time_millis;
        builder.total_seconds = total_seconds;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      public static final class Builder extends Message.Builder<JobSummary, Builder> {
        public String job_title;
        public Long clockin_time_millis;
        public Long clockout_time_millis;
        public Long total_seconds;

        public Builder job_title(String job_title) { this.job_title = job_title; return this; }
        public Builder clockin_time_millis(Long millis) { this.clockin_time_millis = millis; return this; }
        public Builder clockout_time_millis(Long millis) { this.clockout_time_millis = millis; return this; }
        public Builder total_seconds(Long total_seconds) { this.total_seconds = total_seconds; return this; }

        /**
         * Fields not set stay null and are left out when the entry is encoded.
         */
        @Override public JobSummary build() {
          return new JobSummary(job_title, clockin_time_millis, clockout_time_millis, total_seconds,
              buildUnknownFields());
        }
      }
    }
  }
}
