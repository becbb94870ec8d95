/*
 * Draws a non-negative whole number as a row of digit images. A caller first maps digits to Letter
 * images with SetIntegerToLetterMap; DrawWrapped then splits the number into digits, low first,
 * while summing their scaled widths, and DrawFont lays them out high digit first from an aligned
 * start. The digit list and total width build up across calls and are reset only by
 * ClearNumberArray, so it must run before each new number or digits pile up.
 */
package os.redskynewapps.pinballarcade.font;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.HashMap;

//数字绘制类,这里使用的是文皮字体
public class NumberClass {

    private ArrayList<Integer> number_array = null;//整数数字数组，从低位开始排列
    private HashMap<Integer, Letter> IntegetToLetterMap = null;//数字转换成文皮图片的map
    private float all_letter_width = 0;//计算全部数字的宽度,这是在真实的画布上的宽度
    private float scaleX = 1;//纹理的缩放倍率
    private float scaleY = 1;

    public enum HAlignment {
        LEFT, CENTER, RIGHT
    }

    public NumberClass()
    {
        number_array = new ArrayList<>();
        IntegetToLetterMap = new HashMap<>();
    }

    public void SetScale(float _sx, float _sy)
    {
        scaleX = _sx;
        scaleY = _sy;
    }

    //把数字转换成图片的文皮
    public void SetIntegerToLetterMap(int[] letter_key, Letter[] textures)
    {
        // Arrays of unequal length add nothing at all; a repeated key keeps the last Letter given
        // for it.
        if (letter_key.length == textures.length)
        {
            for (int i = 0; i < letter_key.length; i++)
            {
                IntegetToLetterMap.put(letter_key[i], textures[i]);
            }
        }
    }

    //根据数字，得到对应的部分
    public Letter GetLetterFronInteger(int _i)
    {
        if (IntegetToLetterMap.containsKey(_i))
        {
            return IntegetToLetterMap.get(_i);
        }
        return null;
    }

    //分解数字(低位开始)
    public void SplitNumber(long _number)
    {
        // A negative number adds no digits and no width.
        if (_number >= 0)
        {
            if (_number == 0)
            {
                number_array.add(0);
                // Zero needs its own branch because the loop below would add no digit; a Letter
                // must be mapped to 0 for this line.
                all_letter_width += IntegetToLetterMap.get(0).width * scaleX;
            }
            else {
                while (_number != 0) {
                    // For 305 the loop adds 5, 0 and 3 in that order and sums the three mapped
                    // widths; an unmapped digit is stored but adds no width.
                    number_array.add((int) (_number % 10));

                    if (IntegetToLetterMap.containsKey((int) (_number % 10))) {
                        all_letter_width += IntegetToLetterMap.get((int) (_number % 10)).width * scaleX;
                    }
                    _number /= 10;
                }
            }
        }
    }

    //分解数字后按对齐方式绘制
    public void DrawWrapped(SpriteBatch spriteBatch, long _number, float _beginX, float _beginY, float _wid, HAlignment _alignment)
    {
        SplitNumber(_number);
        DrawFont(spriteBatch, _beginX, _beginY, _wid, _alignment);
    }

    //绘制文皮
    public void DrawFont(SpriteBatch spriteBatch, float _beginX, float _beginY, float _wid, HAlignment _alignment)
    {
        float _true_beginX = 0;
        // With _wid 100 and a total width of 60, CENTER starts at _beginX + 20 and RIGHT at
        // _beginX + 40; any other value starts at _beginX.
        if (_alignment == HAlignment.CENTER)
            _true_beginX = _beginX + (_wid - all_letter_width) / 2;
        else if (_alignment == HAlignment.RIGHT)
            _true_beginX = _beginX + _wid - all_letter_width;
        else _true_beginX = _beginX;

        // Walking from the end draws the highest digit first, at the left.
        for (int i = number_array.size() - 1; i >= 0; i--)
        {
            if (IntegetToLetterMap.containsKey(number_array.get(i)))
            {
                Letter letter = IntegetToLetterMap.get(number_array.get(i));
                if (letter.textureRegion != null)
                    spriteBatch.draw(letter.textureRegion, _true_beginX, _beginY, letter.width * scaleX, letter.height * scaleY);
                // The pen moves on even when the region is null, so a blank digit still keeps its
                // space.
                _true_beginX += letter.width * scaleX;
            }
        }
    }

    //清空数字数组
    public void ClearNumberArray()
    {
        all_letter_width = 0;
        number_array.clear();
    }
}
