/*
 * Binds EffectBody-wrapped tracks to rows and keeps one selected index, redrawn through
 * notifyItemChanged. A tap moves the selection and reports it through OnMusicSeek.onSelectMusic.
 * The selected row shows the use button and, when the track is longer than recordDuration, a seek
 * bar whose value is the start offset, reported on release. Download state lives in a set of
 * bodies: notifyDownloadingStart adds one, updateProcess moves a live holder's bar, and
 * notifyDownloadingComplete removes it and marks the body local. Call setRecordDuration before
 * rows bind, since seek ranges are computed at bind time.
 */
package com.video.whotok.video.music.music;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Music list: tap a row to pick it, drag the bar to choose the start, "use" to confirm. */
public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.MusicViewHolder> {
    private final Context context;
    private final List<EffectBody<MusicFileBean>> data = new ArrayList<>();
    /**
     * Bodies being downloaded; EffectBody has no equals of its own, so this set and data.indexOf
     * match by identity, and callers must pass the same instance that data holds.
     */
    private final Set<EffectBody<MusicFileBean>> downloading = new HashSet<>();
    /**
     * -1 means nothing is selected; otherwise an adapter position, kept across rebinds.
     */
    private int selectIndex = -1;
    /**
     * Recording length in the same unit as MusicFileBean duration; it is subtracted from each
     * track's duration to get the seek range.
     */
    private long recordDuration;
    private OnMusicSeek onMusicSeek;
    private OnFinishMusic onFinishMusic;

    public MusicAdapter(Context context) {
        this.context = context;
    }

    public void setRecordDuration(long recordDuration) {
        this.recordDuration = recordDuration;
    }

    public void setOnMusicSeekListener(OnMusicSeek onMusicSeek) {
        this.onMusicSeek = onMusicSeek;
    }

    public void setOnFinishListener(OnFinishMusic onFinishMusic) {
        this.onFinishMusic = onFinishMusic;
    }

    /**
     * Replaces the list wholesale and takes the given selection as is, so the caller must pass a
     * position valid for the new list, or -1; the downloading set is left untouched.
     */
    public void setData(List<EffectBody<MusicFileBean>> list, int selectIndex) {
        data.clear();
        data.addAll(list);
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * The body is added before notifying so the rebind sees it and shows the progress bar; a body
     * not found in data (index -1) is still tracked, but no row redraws.
     */
    public void notifyDownloadingStart(EffectBody<MusicFileBean> body) {
        downloading.add(body);
        int index = data.indexOf(body);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    /**
     * Writes to the holder directly instead of rebinding; the position check drops updates for a
     * holder recycled onto another row, e.g. a holder now at row 7 ignores updates meant for row
     * 3.
     */
    public void updateProcess(MusicViewHolder holder, int percent, int position) {
        if (holder != null && holder.getAdapterPosition() == position) {
            holder.progress.setVisibility(View.VISIBLE);
            holder.progress.setProgress(percent);
        }
    }

    /**
     * Uses the given position rather than looking the body up, so position must still be that
     * body's row.
     */
    public void notifyDownloadingComplete(EffectBody<MusicFileBean> body, int position) {
        downloading.remove(body);
        body.setLocal(true);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public MusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MusicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_music, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MusicViewHolder holder, int position) {
        final EffectBody<MusicFileBean> body = data.get(position);
        final MusicFileBean bean = body.getData();
        holder.name.setText(bean.getTitle());
        holder.author.setText(bean.getArtist());
        GlideUtil.setImgUrl(context, bean.getIconUrl(), holder.icon);
        // Visibility depends only on set membership; the bar's last progress value is not reset
        // here.
        holder.progress.setVisibility(downloading.contains(body) ? View.VISIBLE : View.GONE);
        // A selected track whose duration is 0 gets neither the use button nor the seek bar.
        boolean selected = position == selectIndex && bean.getDuration() > 0;
        holder.use.setVisibility(selected ? View.VISIBLE : View.GONE);
        // Example: duration 30000 and recordDuration 15000 give range 15000, so the bar runs
        // 0..15000 and its value is the start offset; a track no longer than the recording gets no
        // bar.
        long range = bean.getDuration() - recordDuration;
        holder.seek.setVisibility(selected && range > 0 ? View.VISIBLE : View.GONE);
        holder.seek.setOnSeekBarChangeListener(null);
        holder.seek.setMax(range > 0 ? (int) range : 0);
        // The bar restarts at 0 on every bind, so any rebind, such as a selection change, drops an
        // earlier drag.
        holder.seek.setProgress(0);
        holder.seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Only the released position is reported; movement during the drag is ignored.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onMusicSeek != null) {
                    onMusicSeek.onSeekStop(seekBar.getProgress());
                }
            }
        });
        holder.use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFinishMusic != null) {
                    onFinishMusic.onFinish();
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time rather than captured at bind, since rows can
                // move; a negative position during layout changes is skipped.
                int pos = holder.getAdapterPosition();
                if (pos < 0) {
                    return;
                }
                int old = selectIndex;
                selectIndex = pos;
                // The old row is redrawn to hide its controls; tapping the selected row again only
                // rebinds it, which resets its seek bar to 0.
                if (old >= 0 && old != pos) {
                    notifyItemChanged(old);
                }
                notifyItemChanged(pos);
                if (onMusicSeek != null) {
                    // The listener receives the body instance from data, which is the instance the
                    // download notify methods need back.
                    onMusicSeek.onSelectMusic(pos, data.get(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class MusicViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView author;
        final TextView use;
        final ProgressBar progress;
        final SeekBar seek;

        MusicViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_music_icon);
            name = (TextView) itemView.findViewById(R.id.tv_music_name);
            author = (TextView) itemView.findViewById(R.id.tv_music_author);
            use = (TextView) itemView.findViewById(R.id.tv_music_use);
            progress = (ProgressBar) itemView.findViewById(R.id.pb_music_download);
            seek = (SeekBar) itemView.findViewById(R.id.sb_music_start);
        }
    }

    /**
     * onSeekStop receives the bar value as the start time; onSelectMusic fires on every tap, even
     * a repeat on the same row.
     */
    public interface OnMusicSeek {
        void onSeekStop(long startTime);

        void onSelectMusic(int position, EffectBody<MusicFileBean> effectBody);
    }

    public interface OnFinishMusic {
        void onFinish();
    }
}
