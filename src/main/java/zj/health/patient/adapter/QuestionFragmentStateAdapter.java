/*
 * Pages through a list of questions, building one QuestionFragment per page from the question at
 * that index and the total count. The list is given later through setQuestions, and getCount stays
 * 0 while it is null.
 */
package zj.health.patient.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

import zj.health.patient.activitys.symptom.QuestionFragment;
import zj.health.patient.activitys.symptom.model.ListItemQuestion;

public class QuestionFragmentStateAdapter extends FragmentStatePagerAdapter {

    private ArrayList<ListItemQuestion> questions;

    public QuestionFragmentStateAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        ListItemQuestion listItemQuestion = questions.get(i);
        // Numbering is one-based and is written onto the shared item before the fragment is built;
        // for example, index 0 gives sequence 1.
        listItemQuestion.sequence = i + 1;
        return QuestionFragment.newInstance(listItemQuestion, questions.size());
    }

    public void setQuestions(ArrayList<ListItemQuestion> questions) {
        this.questions = questions;
    }

    @Override
    public int getCount() {
        return questions == null ? 0 : questions.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }
}
