/*
 * Loads the comments and ratings for an LMS lecture or video from the server on a background
 * thread and shows each one as a row in a list layout. prepareCommentList starts a
 * GetCommentsAsyncTask, which builds a GET request to the student or open-LMS endpoint. Its
 * onPostExecute parses the reply into LmsCommentDto objects and passes them to
 * addLmsCommentToView, which inflates one row per comment. The rating-and-review section is shown
 * only when at least one comment arrives and is hidden on an error or an empty list.
 */
package net.selsavan.eisdigital.lms.service;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.selsavan.lms.dto.LmsCommentDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selsavan.eisdigital.R;
import net.selsavan.eisdigital.base.dao.InstFormConfigDao;
import net.selsavan.eisdigital.base.service.PrefHelper;
import net.selsavan.eisdigital.base.service.UrlHelper;
import net.selsavan.eisdigital.util.CustomDialogWithMsg;
import net.selsavan.eisdigital.util.HttpUtil;
import net.selsavan.eisdigital.util.JsonUtil;

public class RatingCommentService {
	Context context;

	/**
	 * Selects the open-LMS endpoint instead of the student endpoint when building the request URL.
	 */
	Boolean isOpenLms;

	/**
	 * Receives the inflated comment rows, and its children are replaced on every successful load.
	 */
	LinearLayout layoutCommentList;
	/**
	 * Wraps the whole comment area and is toggled between VISIBLE and GONE. It may be null, so
	 * every use checks for that first.
	 */
	LinearLayout layoutRatingAndReview;

	CustomDialogWithMsg customDialogWithMsg;
	InstFormConfigDao instFormConfigDao;
	final String LOG_TAG = "RatingCommentService";

	public RatingCommentService(Context context, Boolean isOpenLms,
								LinearLayout layoutCommentList,
								LinearLayout layoutRatingAndReview) {
		this.context = context;
		this.isOpenLms = isOpenLms;

		this.layoutCommentList = layoutCommentList;
		this.layoutRatingAndReview = layoutRatingAndReview;

		init();
	}

	private void init() {
		instFormConfigDao = new InstFormConfigDao(context);
		customDialogWithMsg = new CustomDialogWithMsg(context, false);
	}

	/**
	 * A null argument is left out of the query rather than sent empty. For example, lectureId 5
	 * with every other argument null sends only lectureId=5.
	 */
	public void prepareCommentList(Integer lmsLectureId, Integer videoId,
			Integer start, Integer noOfRecord) {
		new GetCommentsAsyncTask(lmsLectureId, videoId, start, noOfRecord)
				.execute();
	}

	public class GetCommentsAsyncTask extends AsyncTask<Void, Void, String> {
		Integer start = null;
		Integer noOfRecord = null;

		Integer lmsLectureId = null;
		Integer videoId = null;

		public GetCommentsAsyncTask(Integer lmsLectureId, Integer videoId,
				Integer start, Integer noOfRecord) {

			this.start = start;
			this.noOfRecord = noOfRecord;

			this.lmsLectureId = lmsLectureId;
			this.videoId = videoId;
		}

		@Override
		protected String doInBackground(Void... params) {
			Map<String, Object> queryParams = new HashMap<String, Object>();
			if (lmsLectureId != null) {
				queryParams.put("lectureId", lmsLectureId);
			}
			if (videoId != null) {
				queryParams.put("videoId", videoId);
			}

			if (start != null) {
				queryParams.put("start", start);
			}
			if (noOfRecord != null) {
				queryParams.put("noOfRecord", noOfRecord);
			}
			String url = UrlHelper.getEisUrl(context);
			url = url + "/rest/student/lmsCommentList";

			// When open LMS is on, the whole URL is replaced, so the EIS base URL built above is
			// discarded rather than extended.
			if (isOpenLms) {
				url = UrlHelper.getOpenLmsUrl(context)
						+ "/open_lms/lmsCommentList";
			}

			// The stored access token goes with the request on both endpoints.
			return HttpUtil.send(
					context,
					url,
					"get",
					queryParams,
					PrefHelper.get(context).getAccessToken()
					);
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				if (HttpUtil.hasError(result)) {
					customDialogWithMsg.showFailMessage(result, false);
					if (layoutRatingAndReview != null) {
						layoutRatingAndReview.setVisibility(View.GONE);
					}
					return;
				}

				// A null result that did not count as an error leaves the section's visibility as
				// it was.
				if (result != null) {
					List<LmsCommentDto> lmsCommentDtoList = JsonUtil
							.jsonToList(result, LmsCommentDto.class);

					if (!lmsCommentDtoList.isEmpty()) {
						if (layoutRatingAndReview != null) {
							layoutRatingAndReview.setVisibility(View.VISIBLE);
						}
						addLmsCommentToView(lmsCommentDtoList, layoutCommentList);
					}
					else {
						if (layoutRatingAndReview != null) {
							layoutRatingAndReview.setVisibility(View.GONE);
						}
					}
				}
			} catch (Exception e) {
				// Any parse or view failure hides the section, so a half-filled list is never left
				// on screen.
				if (layoutRatingAndReview != null) {
					layoutRatingAndReview.setVisibility(View.GONE);
				}
				Log.e(LOG_TAG, "" + e);
				customDialogWithMsg.showFailMessage(
						"Failed to get comments: " + e.getMessage(), false);
			}
		}
	}

	/**
	 * Clears the layout first, so each call replaces the rows. A later page loaded with a higher
	 * start shows only that page, not the earlier rows plus the new ones.
	 */
	public void addLmsCommentToView(List<LmsCommentDto> lmsCommentDtoList,
									LinearLayout layout) {
		layout.removeAllViews();
		for (LmsCommentDto dto : lmsCommentDtoList) {
			addCommentRow(dto, layout);
		}
	}

	public void addCommentRow(LmsCommentDto commentDto, LinearLayout layout) {
		try {
			// The context must be an Activity for this cast. With any other context the cast
			// throws, the catch below shows a toast, and no row is added.
			LayoutInflater layoutInflater = ((Activity) context)
					.getLayoutInflater();
			LinearLayout rowLayout = (LinearLayout) layoutInflater.inflate(
					R.layout.layout_lms_comment_item, null, false);

			TextView tvSrNo = rowLayout.findViewById(R.id.tvSRNoUserList);
			TextView tvUserName = rowLayout.findViewById(R.id.tvUserName);
			TextView tvDate = rowLayout.findViewById(R.id.tvDate);
			TextView tvComment = rowLayout.findViewById(R.id.tvComment);

			RatingBar rbRatingStar = rowLayout.findViewById(R.id.rbRatingStar);

			// The first character of the user name fills the round initial badge. An empty or null
			// name throws here, so that comment is skipped with a toast, while the other rows
			// still load.
			tvSrNo.setText(commentDto.getUserName().substring(0, 1));
			tvUserName.setText(commentDto.getUserName());
			tvDate.setText(commentDto.getDoeStr());
			tvComment.setText(commentDto.getComment());
			// A null rating also throws and skips the row through the same catch.
			rbRatingStar.setRating(commentDto.getRating().floatValue());

			layout.addView(rowLayout);
		} catch (Exception e) {
			Log.e(LOG_TAG, "addCommentRow - " + e);
			Toast.makeText(context,
					"Error in showing a note row: " + e.getMessage(),
					Toast.LENGTH_SHORT).show();
		}
	}
}
