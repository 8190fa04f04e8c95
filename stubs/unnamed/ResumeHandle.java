// Stand-in for the Flutter embedding's platform plugin hook run on the activity's post-resume.
package unnamed;

public interface ResumeHandle {
    void onResume();
}
