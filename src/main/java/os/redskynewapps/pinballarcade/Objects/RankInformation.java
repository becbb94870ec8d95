package os.redskynewapps.pinballarcade.Objects;

// 通讯过程中，排名信息（自己的和别人的）
public class RankInformation {
	//用户昵称
	public String person_name;
	//对应的排名
	public int rank;
	//对应的排名成绩
	public long scores;
}
