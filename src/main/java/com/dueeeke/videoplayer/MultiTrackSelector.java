/*
 * Replaces normal track selection with a fixed pairing. Each audio track group is given, in order,
 * to the next audio renderer, and every other renderer is left with no selection. Combined with
 * the multi-renderer factory, this lets several audio tracks play together, always using the first
 * track in each group.
 */
package com.dueeeke.videoplayer;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.ArrayDeque;
import java.util.Queue;

public class MultiTrackSelector extends TrackSelector {
    @Override
    public TrackSelectorResult selectTracks(RendererCapabilities[] rendererCapabilities, TrackGroupArray trackGroups, MediaSource.MediaPeriodId periodId, Timeline timeline) throws ExoPlaybackException {
        // Audio renderer indexes in ascending order; polling hands them out first come, first
        // served.
        Queue<Integer> allAudioRendererIndexs = new ArrayDeque<>();
        // Entries left null mark renderers with no configuration, which is how every non-audio
        // renderer ends up disabled.
        RendererConfiguration[] rendererConfigurations = new RendererConfiguration[rendererCapabilities.length];
        ExoTrackSelection[] trackSelections = new ExoTrackSelection[rendererCapabilities.length];

        for(int i =0;i<rendererCapabilities.length;i++){
            if(rendererCapabilities[i].getTrackType() == C.TRACK_TYPE_AUDIO) {
                allAudioRendererIndexs.add(i);
                rendererConfigurations[i] = RendererConfiguration.DEFAULT;
            }
        }
        for(int i=0; i<trackGroups.length; i++) {
            // Only the first format of a group is checked to decide whether the whole group counts
            // as audio.
            if(MimeTypes.isAudio(trackGroups.get(i).getFormat(0).sampleMimeType)){
                // Example: renderers [video, audio, audio] and groups [video, audioA, audioB,
                // audioC] give audioA to renderer 1 and audioB to renderer 2. audioC is dropped
                // because the queue is empty and poll returns null.
                Integer rendererIndex = allAudioRendererIndexs.poll();
                if(rendererIndex != null)
                    trackSelections[rendererIndex] = new FixedTrackSelection(trackGroups.get(i), 0);
            }
        }
        // A fresh object is passed as the selection info, and onSelectionActivated ignores
        // whatever comes back.
        return new TrackSelectorResult(rendererConfigurations, trackSelections, new Object());
    }

    @Override
    public void onSelectionActivated(Object info) {

    }
}
